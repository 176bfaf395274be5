/*
 * Clears a channel's restricted flag, either directly or from behind the parental unlock dialog.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelMeta;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

public final class ToggleChannelAction extends Lambda implements Function0 {
   public final Channel channel;
   public final Activity activity;

   public ToggleChannelAction(Channel channel, Activity activity) {
      super(0);
      this.channel = channel;
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // When the channel is visible in the list, the edit is handed to ChannelVisibilityAction2,
      // which makes the same edit as the else branch.
      if (channel.isVisibleInList()) {
         // Locked channels need the parental code before the flag is cleared
         ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new ChannelVisibilityAction2(channel), 2);
      } else {
         Channel current = channel;
         ChannelMeta meta = TaskScheduler.metaStore.getItem(current);
         // Here the edit is made at once. It is skipped only when restricted is already FALSE;
         // TRUE and null both lead to ChannelFlagSetter(false, current).
         if (!Intrinsics.areEqual(meta.restricted, Boolean.FALSE)) {
            meta.edit(new ChannelFlagSetter(false, current));
         }
      }
      return Unit.INSTANCE;
   }
}
