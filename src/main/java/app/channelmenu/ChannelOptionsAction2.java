/*
 * Moves the channel options work onto TaskScheduler. invoke schedules a SearchFilesAction under
 * the value 10, passing it every captured value, and then returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

public final class ChannelOptionsAction2 extends Lambda implements Function0 {
   public final Activity activity;
   public final Channel channel;
   public final Function0<Unit> state;
   public final Function1<Channel, Unit> onChannelSelected;
   public final Function1<BottomSheet, Unit> onDialogSelected;
   /**
    * meta is the channel's stored metadata. It travels to SearchFilesAction together with the
    * activity, the channel and the three callbacks.
    */
   public final ChannelMeta meta;

   public ChannelOptionsAction2(Activity activity, Channel channel, Function0<Unit> state, Function1<? super Channel, Unit> onChannelSelected, Function1<? super BottomSheet, Unit> onDialogSelected, ChannelMeta meta) {
      super(0);
      this.activity = activity;
      this.channel = channel;
      this.state = state;
      this.onChannelSelected = (Function1<Channel, Unit>) onChannelSelected;
      this.onDialogSelected = (Function1<BottomSheet, Unit>) onDialogSelected;
      this.meta = meta;
   }

   @Override
   public Object invoke() {
      // Everything SearchFilesAction needs is copied into it here; this class keeps no reference
      // to the scheduled action.
      TaskScheduler.INSTANCE.schedule(10, new SearchFilesAction(activity, channel, state, onChannelSelected, onDialogSelected, meta));
      return Unit.INSTANCE;
   }
}
