/*
 * Clears the restricted flag of one channel through its stored metadata entry.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ChannelVisibilityAction2 extends Lambda implements Function0 {
   public final Channel channel;

   public ChannelVisibilityAction2(Channel channel) {
      super(0);
      this.channel = channel;
   }

   @Override
   public Object invoke() {
      Channel channel = this.channel;
      ChannelMeta meta = TaskScheduler.metaStore.getItem(channel);
      // The edit runs when restricted is TRUE or null and is skipped only when it is already
      // FALSE. It makes the same ChannelFlagSetter(false, channel) edit as the direct branch of
      // ToggleChannelAction.
      if (!Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) {
         meta.edit(new ChannelFlagSetter(false, channel));
      }
      return Unit.INSTANCE;
   }
}
