/*
 * Returns the cfg_cat_recent string from the application instance on each call; the argument is
 * ignored. It titles the recent-category entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class RecentCategoryTitle extends Lambda implements Function1 {
   public static final RecentCategoryTitle INSTANCE = new RecentCategoryTitle();

   public RecentCategoryTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.cfg_cat_recent);
   }
}
