/*
 * Drives a visibility-marking flow in two steps. The constructor either shows a yes/no offer sheet
 * or posts a SafeRunnable2 to the main handler. populateItems then fills and presents a second
 * sheet of toggleable rows. That second sheet comes from the dialogItems lazy, built by
 * MassHideAction on first use, and every getValue() call in populateItems returns the same sheet.
 * The rows depend on key and category: siblings of a VodItem key, all categories when category is
 * null, and otherwise the channels of that category.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;

import java.util.List;

import wl.beast.reloaded.R;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.player3.OttApplication;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.dlna.VodItem;
import app.ui2.BottomSheet;
import app.http.JsonUtils;

public final class MarkVisibilityDialog {
    public final Activity activity;
    public final Category category;
    /**
     * When flag bit 1 is set, populateItems marks the row equal to this value as selected. When
     * the value is a VodItem, it also decides that its siblings are listed.
     */
    public final Object key;
    public final Function0<Unit> onTitleClick;
    /**
     * Receives the offer sheet before the yes and no items are added, so it can add items of its
     * own first.
     */
    public final Function1<BottomSheet, Unit> onItemClick;
    public Lazy<BottomSheet> dialogItems;

    /**
     * Bits of i replace arguments with defaults: 2 nulls category, 4 nulls obj, 8 nulls function0,
     * 16 makes defer false, and 32 nulls function1. Example: i = 6 drops category and obj but
     * keeps the rest.
     */
    public MarkVisibilityDialog(Activity activity, Category category, Object obj, Function0 function0, boolean defer, Function1 function1, int i) {
        Category category2 = (i & 2) != 0 ? null : category;
        Object obj2 = (i & 4) != 0 ? null : obj;
        Function0<Unit> function02 = (i & 8) != 0 ? null : function0;
        boolean defer2 = (i & 16) != 0 ? false : defer;
        Function1 function12 = (i & 32) != 0 ? null : function1;

        this.activity = activity;
        this.category = category2;
        this.key = obj2;
        this.onTitleClick = function02;
        this.onItemClick = function12;

        if (defer2) {
            // millis is always -1 here, so the runnable is posted without delay and the
            // postDelayed branch is not reached.
            long millis = Integer.valueOf(-1).longValue();
            SafeRunnable2 runnable = new SafeRunnable2(null, null, null, this);
            if (millis <= 0) {
                RequestScheduler.mainHandler.getValue().post(runnable);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(runnable, millis);
            }
        } else {

            String string = OttApplication.getInstance().getString(R.string.mass_hide_offer);
            BottomSheet bottomSheet = new BottomSheet(string, null, false, 6);
            // The status line shows the category's name, or null when there is no category.
            BottomSheet.addStatus(bottomSheet, this.category != null ? this.category.name : null, null, 2);
            if (this.onItemClick != null) {
                this.onItemClick.invoke(bottomSheet);
            }

            // The yes item runs PopulateItemsAction with this dialog, which leads to the second
            // sheet.
            BottomSheet.addItem(bottomSheet, null, R.string.yes, null, 0, null, false, false, 20, null, null, null, null, false, null, null, null, null, null, new PopulateItemsAction(this), 262013);

            Integer integer = 87;
            long delay = JsonUtils.secondsToMillis(10);
            // The no item runs NoOpAction and carries a Timeout built from
            // JsonUtils.secondsToMillis(10).
            BottomSheet.addItem(bottomSheet, null, R.string.no, null, 0, null, false, false, integer, null, null, null, null, false, null, null, null, null, new Timeout(delay), NoOpAction.instance, 130941);
            bottomSheet.present(activity);
        }
        // This is assigned last, after the offer sheet is presented. populateItems reads
        // dialogItems, so it must not run before the constructor returns.
        this.dialogItems = LazyKt.lazy(new MassHideAction(this));
    }

    public static void populateItems(MarkVisibilityDialog dialog, Object obj, int flag) {
        Object selected;
        // Bit 1 of flag makes dialog.key the selected row; otherwise no row is selected. The
        // choice of list below uses key regardless of flag.
        if ((flag & 1) != 0) {
            selected = dialog.key;
        } else {
            selected = null;
        }
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon2 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o;
        // An already-initialized lazy, passed to both mark-all-visible actions below.
        Lazy isEnabled = LazyKt.lazyOf(DefaultCategoryProvider.INSTANCE);

        Object key = dialog.key;
        if (key instanceof VodItem) {
            VodItem parent = ((VodItem) key).parent;
            Iterable children;
            // A VodItem without a parent, or whose parent has no children, yields no rows, so an
            // empty sheet is presented.
            if (parent == null || (children = parent.children) == null) {
                children = EmptyList.INSTANCE;
            }
            for (VodItem vodItem2 : (Iterable<VodItem>) children) {
                BottomSheet target = dialog.dialogItems.getValue();
                String title = vodItem2.info.title;
                // The state passed to the item is the inverse of isItemHidden.
                boolean isVisibleStream = !TaskScheduler.mediaLibrary.isItemHidden(vodItem2);
                boolean areEqual = Intrinsics.areEqual(vodItem2, selected);
                BottomSheet.addItem(target, title, 0, null, 0,
                        new ChannelVisibilityAction(vodItem2),
                        false, false, null, null, null, null,
                        isVisibleStream, areEqual, null, null, null, null, null, new ToggleVisibilityAction(vodItem2), 255982);
            }
        } else if (dialog.category == null) {
            // With no category, two bulk items (mark all visible, then mark all hidden) come
            // before one row per category.
            BottomSheet addItem = dialog.dialogItems.getValue();
            String string = OttApplication.getInstance().getString(R.string.mark_all_visible);
            BottomSheet.addItem(addItem, string, 0, null, 0, null, false, true, null, materialIcon2, null, null, null, false, null, null, null, null, null, new ChannelFilterAction(dialog, isEnabled), 261822);

            addItem = dialog.dialogItems.getValue();
            string = OttApplication.getInstance().getString(R.string.mark_all_hidden);
            BottomSheet.addItem(addItem, string, 0, null, 0, null, false, true, null, materialIcon, null, null, null, false, null, null, null, null, null, new ResetFlagsAction(dialog), 261822);

            for (Category group : (List<Category>) ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5)) {
                BottomSheet target = dialog.dialogItems.getValue();
                String title = group.name;
                // Only an explicit TRUE hide counts as hidden; false or null shows the row as
                // unhidden.
                boolean unhidden = !Intrinsics.areEqual(TaskScheduler.metaStore.getEntry(group).hide, Boolean.TRUE);
                boolean isSelected = Intrinsics.areEqual(group, selected);
                BottomSheet.addItem(target, title, 0, null, 0, new SetEnabledCallback(group), false, false, null, null, null, null, unhidden, isSelected, null, null, null, null, null, new ToggleFlagAction(group), 255982);
            }
        } else {
            // With a category, the same two bulk items use FilterApplyAction and ResetAllAction,
            // followed by one row for each channel of that category.
            BottomSheet addItem2 = dialog.dialogItems.getValue();
            String string2 = OttApplication.getInstance().getString(R.string.mark_all_visible);
            BottomSheet.addItem(addItem2, string2, 0, null, 0, null, false, true, null, materialIcon2, null, null, null, false, null, null, null, null, null, new FilterApplyAction(dialog, isEnabled), 261822);
            BottomSheet.addItem(dialog.dialogItems.getValue(), OttApplication.getInstance().getString(R.string.mark_all_hidden), 0, null, 0, null, false, true, null, materialIcon, null, null, null, false, null, null, null, null, null, new ResetAllAction(dialog), 261822);
            for (Channel channel : (List<Channel>) ChannelRepository.getChannels(TaskScheduler.channelRepository, dialog.category, false, true, false, false, 26)) {
                BottomSheet target = dialog.dialogItems.getValue();
                String title = channel.getDisplayName();
                boolean unhidden = !Intrinsics.areEqual(TaskScheduler.metaStore.getItem(channel).hide, Boolean.TRUE);
                boolean isSelected = Intrinsics.areEqual(channel, selected);
                BottomSheet.addItem(target, title, 0, null, 0, new GroupVisibilityCallback(channel), false, false, null, null, null, null, unhidden, isSelected, null, null, null, null, null, new ToggleGroupFlagAction(channel), 255982);
            }
        }

        // Presents the same lazy sheet that every row above was added to.
        dialog.dialogItems.getValue().present(dialog.activity);
    }
}
