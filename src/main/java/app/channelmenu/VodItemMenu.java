package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

/**
 * Singleton that builds the long-press sheet for one VOD library item: favourite on/off (a saved
 * folder for folders, the favourite key for other items), hide/show, and removal from the history.
 * onChanged (the caller's reload of its current folder) runs when the sheet closes.
 */
public final class VodItemMenu {
    public static final VodItemMenu INSTANCE = new VodItemMenu();

    public final void show(Activity activity, VodItem item, VodItem dir, Function0<Unit> onChanged) {
        if (item == null) {
            return;
        }
        // The current folder is passed by every caller; no item here depends on it.
        BottomSheet sheet = new BottomSheet(item.info.title, onChanged, false, 4);
        MediaLibrary library = TaskScheduler.mediaLibrary;
        NodeKind type = item.type;
        if (type == NodeKind.Show) {
            // History entries come back as Show nodes.
            BottomSheet.addItem(sheet, null, R.string.remove, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ObserveChangesAction(item), 262141);
        } else if (type == NodeKind.SymlinkGroup) {
            // A folder saved with SyncTaskAction.
            String off = OttApplication.getInstance().getString(R.string.player_menu_favorite_off_details);
            BottomSheet.addItem(sheet, off, 0, null, 0, null, false, false, 78, null, null, null, null, false, null, null, null, null, null, new QueueTaskAction(item), 262014);
        } else if (type == NodeKind.Group || type == NodeKind.DeferredGroup || type == NodeKind.SearchGroup) {
            String on = OttApplication.getInstance().getString(R.string.player_menu_favorite_on_details);
            BottomSheet.addItem(sheet, on, 0, null, 0, null, false, false, 77, null, null, null, null, false, null, null, null, null, null, new SyncTaskAction(item), 262014);
        } else if (type == null || !type.expandable) {
            if (library.favoriteKeys.contains(item.key)) {
                String off = OttApplication.getInstance().getString(R.string.player_menu_favorite_off_details);
                BottomSheet.addItem(sheet, off, 0, null, 0, null, false, false, 78, null, null, null, null, false, null, null, null, null, null, new RemoveFromSetAction(item), 262014);
            } else {
                String on = OttApplication.getInstance().getString(R.string.player_menu_favorite_on_details);
                BottomSheet.addItem(sheet, on, 0, null, 0, null, false, false, 77, null, null, null, null, false, null, null, null, null, null, new RegisterSourceAction(item), 262014);
            }
        }
        if (item.hidden) {
            BottomSheet.addItem(sheet, null, R.string.ch_manage_show, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Q2, null, null, null, false, null, null, null, null, null, new HideChannelAction(item), 261821);
        } else {
            BottomSheet.addItem(sheet, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null, new EnableChannelAction(item, onChanged, activity), 261821);
        }
        sheet.present(activity);
    }

    /**
     * Mask bits 4 and 8 replace dir and onChanged with null; activity and item are always passed
     * through.
     */
    public static void showWithDefaults(VodItemMenu menu, Activity activity, VodItem item, VodItem dir, Function0 onChanged, int mask) {
        if ((mask & 4) != 0) dir = null;
        if ((mask & 8) != 0) onChanged = null;
        menu.show(activity, item, dir, onChanged);
    }
}
