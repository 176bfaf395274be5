/*
 * Shows a bottom sheet titled with the channel manager categories string and one row per category
 * from the channel repository, using each category's name and its type's icon. Picking a row runs
 * an OpenChannelListAction for that category. The sheet itself gets a LaunchWrapper built from the
 * same screen and activity.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.player3.OttApplication;
import app.ui2.BottomSheet;

import java.util.List;

public final class CategoryListAction extends Lambda implements Function0 {
   public final Activity activity;
   public final ChannelManagerScreen viewModel;

   public CategoryListAction(Activity activity, ChannelManagerScreen viewModel) {
      super(0);
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke() {
      BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_channel_manager_categories), new LaunchWrapper(viewModel, activity), false, 4);

      // Rows follow the order in which getCategories returns the categories; nothing is sorted
      // here.
      for (Category category : (List<Category>) ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5)) {
         BottomSheet.addItem(bottomSheet, category.name, 0, null, 0, null, false, false, null, category.type.icon, null, null, null, false, null, null, null, null, null, new OpenChannelListAction(viewModel, activity, category), 261886);
      }

      // present is called only after every row has been added, so the sheet opens complete.
      bottomSheet.present(activity);
      return Unit.INSTANCE;
   }
}
