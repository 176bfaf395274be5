/*
 * Returns the cfg_channel_manager_categories string from the application instance on each call;
 * the argument is ignored. It supplies the categories screen title.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class CategoriesTitle extends Lambda implements Function1 {
   public static final CategoriesTitle INSTANCE = new CategoriesTitle();

   public CategoriesTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.cfg_channel_manager_categories);
   }
}
