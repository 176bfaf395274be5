package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import checks.Equality;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;

import java.util.ArrayList;

public final class ActiveChannelCollector extends LambdaBase implements Function1 {
   public final ArrayList<Channel> result;

   public ActiveChannelCollector(ArrayList<Channel> result) {
      super(1);
      this.result = result;
   }

   @Override
   public Object invoke(Object o) {
      Channel it = (Channel)o;
      // Adds only channels whose hide flag is exactly TRUE. Null and FALSE are skipped, so the
      // result holds hidden channels.
      if (Equality.equal(TaskScheduler.metaStore.getMeta(it).hide, Boolean.TRUE)) {
         result.add(it);
      }
      return Unit.INSTANCE;
   }
}
