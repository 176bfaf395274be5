/*
 * Returns the cfg_no_categories string from the application instance on each call; the argument is
 * ignored. It titles the first categories entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class NoCategoriesTitle extends Lambda implements Function1 {
   public static final NoCategoriesTitle INSTANCE = new NoCategoriesTitle();

   public NoCategoriesTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.cfg_no_categories);
   }
}
