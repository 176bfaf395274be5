/*
 * Returns the category_recently_added string from the application instance on each call. The
 * argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class RecentTitle extends Lambda implements Function1 {
   public static final RecentTitle INSTANCE = new RecentTitle();

   public RecentTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.category_recently_added);
   }
}
