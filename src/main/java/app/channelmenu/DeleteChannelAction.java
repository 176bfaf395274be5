/*
 * Asks the channel repository to run setFlag on one category, passing null and false as the other
 * arguments; what that flag means is decided inside setFlag.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;

public final class DeleteChannelAction extends Lambda implements Function0 {
   public final Category category;

   public DeleteChannelAction(Category category) {
      super(0);
      this.category = category;
   }

   @Override
   public Object invoke() {
      ChannelRepository.setFlag(TaskScheduler.channelRepository, this.category, null, false, 2);
      return Unit.INSTANCE;
   }
}
