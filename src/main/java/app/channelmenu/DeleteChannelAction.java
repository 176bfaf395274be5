package app.channelmenu;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

public final class DeleteChannelAction extends LambdaBase implements Function0 {
   public final Category category;

   public DeleteChannelAction(Category category) {
      super(0);
      this.category = category;
   }

   @Override
   public Object invoke() {
      // Only hands the category to the repository's observeChannel with default arguments. Nothing
      // is removed in this class.
      ChannelRepository.observeChannel$default(TaskScheduler.channelRepository, this.category, null, false, 2);
      return Unit.INSTANCE;
   }
}
