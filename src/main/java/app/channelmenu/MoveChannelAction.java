/*
 * Reads the category's channels from the repository and passes mode with that list to the program
 * loader's markPrograms. The category menu is reopened only after markPrograms returns.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;

import java.util.List;

/**
 * Sets the time shift (mode, in hours) of every channel of one category, then reopens that
 * category's menu with the same callbacks.
 */
public final class MoveChannelAction extends Lambda implements Function0 {
   /**
    * mode goes to markPrograms unchanged; no range check is made here.
    */
   public final int mode;
   public final Category category;
   public final Activity activity;
   public final Function0<Unit> normalizedRect;
   public final Function1<Category, Unit> normalize;

   public MoveChannelAction(int mode, Category category, Activity activity, Function0<Unit> normalizedRect, Function1<? super Category, Unit> normalize) {
      super(0);
      this.mode = mode;
      this.category = category;
      this.activity = activity;
      this.normalizedRect = normalizedRect;
      this.normalize = (Function1<Category, Unit>) normalize;
   }

   @Override
   public Object invoke() {
      // getChannels is called with fixed flag arguments, so the list depends only on the category.
      List channels0 = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, true, false, false, 26);
      TaskScheduler.programLoader.markPrograms(this.mode, channels0);
      // The same normalizedRect and normalize callbacks go back to showCategoryMenu, so the
      // reopened menu reports to the same listeners.
      ChannelMenus.instance.showCategoryMenu(this.category, this.activity, this.normalizedRect, this.normalize);
      return Unit.INSTANCE;
   }
}
