package app.channelmenu;

import android.app.Activity;

import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.settings.AppSettings;
import app.ui2.BottomSheet;

import wl.beast.reloaded.R;

/**
 * Builds the bottom sheet of per-channel options: hide or show, restrict or allow access, and
 * child flag on or off.
 */
public final class ShowChannelOptionsAction extends hb.i_2 implements gb.a_2 {
    public final Channel group;
    public final Activity activity;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Channel, wa.h_2> onGroupSelected;
    public final gb.l_2<BottomSheet, wa.h_2> onDialogBuilt;

    @Override public Object invoke() {
        boolean isTv;
        Channel group = this.group;
        Activity activity = this.activity;
        gb.a_2<wa.h_2> onDone2 = this.onDone;
        gb.l_2<Channel, wa.h_2> onGroupSelected2 = this.onGroupSelected;
        gb.l_2<BottomSheet, wa.h_2> onDialogBuilt2 = this.onDialogBuilt;
        net.steamcrafted.materialiconlib.a_2.b_2 icon = net.steamcrafted.materialiconlib.a_2.b_2.u2;
        // With no channel there is nothing to act on, so no sheet is built.
        if (group == null) {
            return wa.h_2.a;
        }
        // the setting is read once and then kept in a static cache
        Boolean cached = androidx.emoji2.text.m_2.m;
        // A later change to the TV mode setting is not seen here while the cached value is set.
        if (cached != null) {
            isTv = cached;
        } else {
            isTv = AppSettings.getBoolean$default(AppSettings.TV_MODE, false, 1, null);
            androidx.emoji2.text.m_2.m = isTv;
        }
        // In TV mode this sheet is never shown.
        if (isTv) {
            return wa.h_2.a;
        }
        // The runner receives the same callbacks as this action, so the sheet's actions keep the
        // caller's onDone, selection and build hooks.
        BottomSheet dialog = new BottomSheet(group.name, new ChannelActionRunner(group, activity, onDone2, onGroupSelected2, onDialogBuilt2), false, 4);
        ChannelMeta meta = TaskScheduler.metaStore.getItem(group);
        // Each pair of items below is exclusive: one item is added, chosen by the stored flag, and
        // its label offers the opposite state.
        if (n1.a_2.b(meta.hide, Boolean.TRUE)) {
            BottomSheet.addItem$default(dialog, null, R.string.ch_manage_show, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.a_2.b_2.A2, null, null, null, false, null, null, null, null, null, new ReloadItemAction(group), 261821);
        } else {
            BottomSheet.addItem$default(dialog, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.a_2.b_2.z2, null, null, null, false, null, null, null, null, null, new ItemAction(group, onDone2, activity), 261821);
        }
        if (n1.a_2.b(meta.restricted, Boolean.TRUE)) {
            BottomSheet.addItem$default(dialog, null, R.string.ch_man_allow_access, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.A0, null, null, null, false, null, null, null, null, null, new ToggleChannelAction(group, activity), 261885);
        } else {
            BottomSheet.addItem$default(dialog, null, R.string.ch_man_restrict_access, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.a_2.b_2.z0, null, null, null, false, null, null, null, null, null, new EnableChannelAction2(group), 261885);
        }
        // Both child items use the same icon; only the label and the action differ.
        if (n1.a_2.b(meta.child, Boolean.TRUE)) {
            BottomSheet.addItem$default(dialog, null, R.string.ch_manage_child_off, null, 0, null, false, true, null, icon, null, null, null, false, null, null, null, null, null, new ResetFlagAction(group), 261821);
        } else {
            BottomSheet.addItem$default(dialog, null, R.string.ch_manage_child_on, null, 0, null, false, true, null, icon, null, null, null, false, null, null, null, null, null, new SetFlagAction(group), 261821);
        }
        // The sheet is presented only after all three pairs are added, so it never shows a partial
        // list.
        dialog.present(activity);
        return wa.h_2.a;
    }

    public ShowChannelOptionsAction(Channel group, Activity activity, gb.a_2<wa.h_2> function0, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> function12) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = function0;
        this.onGroupSelected = (gb.l_2<Channel, wa.h_2>) function1;
        this.onDialogBuilt = (gb.l_2<BottomSheet, wa.h_2>) function12;
    }
}
