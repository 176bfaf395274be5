/*
 * Sets the flagged mark to true in the metadata store for whichever channel it receives. Calling
 * it again on the same channel sets the same value.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.strings.StringDecoder;

public final class RemoveChannelAction2 extends Lambda implements Function1 {
   /**
    * The class has no fields, so this single shared instance serves every caller.
    */
   public static final RemoveChannelAction2 INSTANCE = new RemoveChannelAction2();

   public RemoveChannelAction2() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Channel channel = (Channel)o;
      StringDecoder.decode(-5947183929130645048L);
      TaskScheduler.metaStore.setFlagged(channel, true);
      return Unit.INSTANCE;
   }
}
