/*
 * Reverses what ImportFileAction records for a group. It clears the logoFile in the group's
 * metadata and asks the item syncer to run if due. It then removes the group's "if" extra by
 * setting it to null and reopens the channel menu with the captured activity and callbacks.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

public final class RemoveChannelAction extends Lambda implements Function0 {
    public final Channel group;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onGroupSelected;
    public final Function1<BottomSheet, Unit> onDialogBuilt;

    @Override public Object invoke() {
        MetaStore store = TaskScheduler.metaStore;
        store.getItem(this.group).logoFile = null;
        // The syncer is asked only after the metadata change, so any sync it performs sees the
        // cleared logoFile.
        store.itemSyncer.runIfDue();
        this.group.putExtra("if", null);
        ChannelMenu.INSTANCE.show(this.group, this.activity, this.onDone, this.onGroupSelected, this.onDialogBuilt);
        return Unit.INSTANCE;
    }

    public RemoveChannelAction(Channel group, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = function0;
        this.onGroupSelected = (Function1<Channel, Unit>) function1;
        this.onDialogBuilt = (Function1<BottomSheet, Unit>) function12;
    }
}
