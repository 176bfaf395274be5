package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import core.Unit;
import decoding.StringDecoder;
import functions.Function1;
import lambdas.LambdaBase;

public final class RemoveChannelAction2 extends LambdaBase implements Function1 {
   /**
    * Holds no state, so one shared instance serves all callers.
    */
   public static final RemoveChannelAction2 INSTANCE = new RemoveChannelAction2();

   public RemoveChannelAction2() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Channel channel = (Channel)o;
      StringDecoder.decode(-5947183929130645048L);
      TaskScheduler.metaStore.removeChannel(channel, true);
      return Unit.INSTANCE;
   }
}
