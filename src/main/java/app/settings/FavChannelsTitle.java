/*
 * Returns the category_fav_channels string from the application instance on each call, ignoring
 * the argument. It labels the favorites entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class FavChannelsTitle extends Lambda implements Function1 {
   public static final FavChannelsTitle INSTANCE = new FavChannelsTitle();

   public FavChannelsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.category_fav_channels);
   }
}
