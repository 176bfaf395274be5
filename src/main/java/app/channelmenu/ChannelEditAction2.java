/*
 * Defers opening the channel menu. invoke passes the stored channel, activity and all three
 * callbacks unchanged to ChannelMenu.INSTANCE.show. Because nothing else is held, invoking the
 * same instance again reopens the same menu with the same listeners.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

public final class ChannelEditAction2 extends Lambda implements Function0 {
   public final Channel channel;
   public final Activity activity;
   /**
    * onDone, onChannelSelected and onDialogSelected are only forwarded; what they receive and when
    * is decided inside show.
    */
   public final Function0<Unit> onDone;
   public final Function1<Channel, Unit> onChannelSelected;
   public final Function1<BottomSheet, Unit> onDialogSelected;

   public ChannelEditAction2(Channel channel, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> onChannelSelected, Function1<? super BottomSheet, Unit> onDialogSelected) {
      super(0);
      this.channel = channel;
      this.activity = activity;
      this.onDone = onDone;
      this.onChannelSelected = (Function1<Channel, Unit>) onChannelSelected;
      this.onDialogSelected = (Function1<BottomSheet, Unit>) onDialogSelected;
   }

   @Override
   public Object invoke() {
      ChannelMenu.INSTANCE.show(channel, activity, onDone, onChannelSelected, onDialogSelected);
      return Unit.INSTANCE;
   }
}
