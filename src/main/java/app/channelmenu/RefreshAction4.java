/*
 * Shows a new ChannelManagerScreen that carries over only the held screen's onClose callback,
 * unlike ReloadAction, which reshows the held screen itself.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class RefreshAction4 extends Lambda implements Function0 {
   public final ChannelManagerScreen screen;
   public final Activity activity;

   public RefreshAction4(ChannelManagerScreen screen, Activity activity) {
      super(0);
      this.screen = screen;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      (new ChannelManagerScreen(screen.onClose, null, null, 6)).showMenu(activity);
      return Unit.INSTANCE;
   }
}
