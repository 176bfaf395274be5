/*
 * Returns the cfg_prov_categories_merge string from the application instance on each call. The
 * argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class MergeTitle extends Lambda implements Function1 {
   public static final MergeTitle INSTANCE = new MergeTitle();

   public MergeTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge);
   }
}
