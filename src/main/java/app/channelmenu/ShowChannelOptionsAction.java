/*
 * Builds and presents a bottom sheet of management options for one group. It does nothing when the
 * group is null or when the cached boolean, or the TV_MODE setting it is filled from, is true.
 * Otherwise it adds three rows whose label, icon and action depend on the group's metadata: show
 * or hide, allow or restrict access, and child mode off or on. Item clicks go to a
 * ChannelActionRunner built from the same captured group, activity and callbacks.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelMeta;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.settings.AppSettings;
import app.ui2.BottomSheet;

import wl.beast.reloaded.R;

public final class ShowChannelOptionsAction extends Lambda implements Function0 {
    public final Channel group;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onGroupSelected;
    public final Function1<BottomSheet, Unit> onDialogBuilt;

    @Override public Object invoke() {
        boolean isTv;
        Channel group = this.group;
        Activity activity = this.activity;
        Function0<Unit> onDone2 = this.onDone;
        Function1<Channel, Unit> onGroupSelected2 = this.onGroupSelected;
        Function1<BottomSheet, Unit> onDialogBuilt2 = this.onDialogBuilt;
        // Both child-mode rows use this one icon, while the hide and access rows switch icons with
        // their state.
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2;
        // A null group ends the action before any setting is read or any sheet is built.
        if (group == null) {
            return Unit.INSTANCE;
        }
        // the setting is read once and then kept in a static cache
        Boolean cached = app.kids.KidsModeCache.value;
        if (cached != null) {
            isTv = cached;
        } else {
            // When nothing is cached yet, TV_MODE is read with a default of false.
            isTv = AppSettings.getBoolean$default(AppSettings.TV_MODE, false, 1, null);
            app.kids.KidsModeCache.value = isTv;
        }
        if (isTv) {
            return Unit.INSTANCE;
        }
        // The title is the group's name, and the runner receives the same captured values, so
        // items chosen in the sheet act on this group.
        BottomSheet dialog = new BottomSheet(group.name, new ChannelActionRunner(group, activity, onDone2, onGroupSelected2, onDialogBuilt2), false, 4);
        ChannelMeta meta = TaskScheduler.metaStore.getItem(group);
        // Each flag counts as set only when it is exactly TRUE. A null flag takes the same branch
        // as FALSE, so a fresh item with hide null gets the hide row.
        if (Intrinsics.areEqual(meta.hide, Boolean.TRUE)) {
            BottomSheet.addItem(dialog, null, R.string.ch_manage_show, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A2, null, null, null, false, null, null, null, null, null, new ReloadItemAction(group), 261821);
        } else {
            BottomSheet.addItem(dialog, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z2, null, null, null, false, null, null, null, null, null, new ItemAction(group, onDone2, activity), 261821);
        }
        if (Intrinsics.areEqual(meta.restricted, Boolean.TRUE)) {
            BottomSheet.addItem(dialog, null, R.string.ch_man_allow_access, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0, null, null, null, false, null, null, null, null, null, new ToggleChannelAction(group, activity), 261885);
        } else {
            BottomSheet.addItem(dialog, null, R.string.ch_man_restrict_access, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z0, null, null, null, false, null, null, null, null, null, new EnableChannelAction2(group), 261885);
        }
        if (Intrinsics.areEqual(meta.child, Boolean.TRUE)) {
            BottomSheet.addItem(dialog, null, R.string.ch_manage_child_off, null, 0, null, false, true, null, icon, null, null, null, false, null, null, null, null, null, new ResetFlagAction(group), 261821);
        } else {
            BottomSheet.addItem(dialog, null, R.string.ch_manage_child_on, null, 0, null, false, true, null, icon, null, null, null, false, null, null, null, null, null, new SetFlagAction(group), 261821);
        }
        // The sheet is presented only after all three rows have been added.
        dialog.present(activity);
        return Unit.INSTANCE;
    }

    public ShowChannelOptionsAction(Channel group, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = function0;
        this.onGroupSelected = (Function1<Channel, Unit>) function1;
        this.onDialogBuilt = (Function1<BottomSheet, Unit>) function12;
    }
}
