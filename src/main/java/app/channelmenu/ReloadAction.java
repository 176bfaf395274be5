/*
 * Shows the menu of the same ChannelManagerScreen instance again in the given activity, so any
 * state held by that screen object is kept.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class ReloadAction extends Lambda implements Function0 {
   public final ChannelManagerScreen screen;
   public final Activity activity;

   public ReloadAction(ChannelManagerScreen screen, Activity activity) {
      super(0);
      this.screen = screen;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      screen.showMenu(activity);
      return Unit.INSTANCE;
   }
}
