/*
 * Returns the category_all_channels string from the application instance, looked up again on each
 * call. The argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AllChannelsTitle extends Lambda implements Function1 {
   public static final AllChannelsTitle INSTANCE = new AllChannelsTitle();

   public AllChannelsTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.category_all_channels);
   }
}
