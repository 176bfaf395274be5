/*
 * Returns the cat_vr_continue string from the application instance on each call. The argument is
 * ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ContinueTitle extends Lambda implements Function1 {
   public static final ContinueTitle INSTANCE = new ContinueTitle();

   public ContinueTitle() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return OttApplication.getInstance().getString(R.string.cat_vr_continue);
   }
}
