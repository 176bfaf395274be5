/*
 * Sets the restricted flag of one channel through its stored metadata entry, mirroring
 * ChannelVisibilityAction2 with true in place of false.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class EnableChannelAction2 extends Lambda implements Function0 {
   public final Channel channel;

   public EnableChannelAction2(Channel channel) {
      super(0);
      this.channel = channel;
   }

   @Override
   public Object invoke() {
      Channel channel = this.channel;
      ChannelMeta meta = TaskScheduler.metaStore.getItem(channel);
      // The edit is skipped only when restricted is already TRUE; both FALSE and null lead to
      // ChannelFlagSetter(true, channel).
      if (!Intrinsics.areEqual(meta.restricted, Boolean.TRUE)) {
         meta.edit(new ChannelFlagSetter(true, channel));
      }
      return Unit.INSTANCE;
   }
}
