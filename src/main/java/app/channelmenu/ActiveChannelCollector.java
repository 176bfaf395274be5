/*
 * Collects channels into a caller-supplied list. Each channel passed to invoke is added to result
 * only when its stored metadata has hide set to Boolean.TRUE.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

import java.util.ArrayList;

public final class ActiveChannelCollector extends Lambda implements Function1 {
   public final ArrayList<Channel> result;

   public ActiveChannelCollector(ArrayList<Channel> result) {
      super(1);
      this.result = result;
   }

   @Override
   public Object invoke(Object o) {
      Channel it = (Channel)o;
      // areEqual against Boolean.TRUE treats a null hide value the same as false, so channels with
      // no stored setting are left out.
      if (Intrinsics.areEqual(TaskScheduler.metaStore.getItem(it).hide, Boolean.TRUE)) {
         result.add(it);
      }
      return Unit.INSTANCE;
   }
}
