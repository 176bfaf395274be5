/*
 * Builds a bottom sheet for choosing the folder that a category is filed under. Rows appear in
 * this order: a clear row when the category already has a folder, a row that moves it into a new
 * folder, then one row per distinct existing folder name, sorted case-insensitively. Each row gets
 * its own action carrying the category and normalizedRect. The sheet as a whole uses a
 * DelegatingAction that also carries normalize.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.ui2.BottomSheet;

import java.util.ArrayList;
import java.util.Iterator;

public final class CategoryPickerAction extends Lambda implements Function0 {
   public final Activity activity;
   public final Category category;
   public final Function0<Unit> normalizedRect;
   public final Function1<Category, Unit> normalize;

   public CategoryPickerAction(Activity activity, Category category, Function0<Unit> normalizedRect, Function1<? super Category, Unit> normalize) {
      super(0);
      this.activity = activity;
      this.category = category;
      this.normalizedRect = normalizedRect;
      this.normalize = (Function1<Category, Unit>) normalize;
   }

   @Override
   public Object invoke() {
      // delegatingAction is shared. It is the sheet's own action and is also handed to
      // ChannelMoveAction2 for the new-folder row.
      DelegatingAction delegatingAction = new DelegatingAction(category, activity, normalizedRect, normalize);
      BottomSheet bottomSheet = new BottomSheet(app.strings.StringResources.get(wl.beast.reloaded.R.string.select_category, -5947188541925520952L), delegatingAction, false, 4);
      // folder comes from the metadata store; null means the category is not filed in any folder.
      String currentGroup = TaskScheduler.metaStore.getEntry(category).folder;
      if (currentGroup != null) {
         // The clear row shows the current folder name as its secondary text, and its
         // ClearChannelAction receives only the category and normalizedRect.
         BottomSheet.addItem(bottomSheet, app.strings.StringResources.get(wl.beast.reloaded.R.string.no, -5947188700839310904L), 0, currentGroup, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H0, null, null, null, false, null, null, null, null, null, new ClearChannelAction(category, normalizedRect), 261882);
      }

      BottomSheet.addItem(bottomSheet, app.strings.StringResources.get(wl.beast.reloaded.R.string.channel_move_new_cat, -5947188859753100856L), 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l1, null, null, null, false, null, null, null, null, null, new ChannelMoveAction2(activity, delegatingAction, category, normalizedRect), 261886);
      // Folder names are gathered from every category the repository returns, including the one
      // being edited, so its current folder also gets a row of its own.
      Iterable channels = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);
      ArrayList groupNames = new ArrayList();
      Iterator iterator = channels.iterator();

      while(iterator.hasNext()) {
         Category group = (Category)iterator.next();
         String groupName = TaskScheduler.metaStore.getEntry(group).folder;
         // Categories without a folder add no name.
         if (groupName != null) {
            groupNames.add(groupName);
         }
      }

      // distinct drops repeats before sorting, so three categories in the folder News give a
      // single News row. The comparator ignores case, so apple sorts before Banana.
      iterator = CollectionsKt.sortedWith(CollectionsKt.distinct(groupNames), new CaseInsensitiveStringComparator<>()).iterator();

      while(iterator.hasNext()) {
         String groupName = (String)iterator.next();
         // Each folder row carries its own name, so AssignCategoryAction knows which folder was
         // picked without reading the sheet.
         BottomSheet.addItem(bottomSheet, groupName, 0, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i0, null, null, null, false, null, null, null, null, null, new AssignCategoryAction(category, normalizedRect, groupName), 261886);
      }

      bottomSheet.present(activity);
      return Unit.INSTANCE;
   }
}
