/*
 * Stores a new position for a group in the metadata store, then reopens the channel menu for that
 * group with the captured activity and callbacks.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

public final class ShowChannelIndexAction extends Lambda implements Function0 {
    public final Channel group;
    public final int index;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onGroupSelected;
    public final Function1<BottomSheet, Unit> onDialogBuilt;

    @Override public Object invoke() {
        // The store is updated first, so anything the reopened menu reads from the metadata store
        // already holds the new index.
        TaskScheduler.metaStore.setPosition(this.group, this.index);
        ChannelMenu menu = ChannelMenu.INSTANCE;
        Channel group = this.group;
        Activity activity = this.activity;
        Function0<Unit> onDone = this.onDone;
        Function1<Channel, Unit> onGroupSelected = this.onGroupSelected;
        Function1<BottomSheet, Unit> onDialogBuilt = this.onDialogBuilt;
        menu.show(group, activity, onDone, onGroupSelected, onDialogBuilt);
        return Unit.INSTANCE;
    }

    /**
     * The index is stored as given with no range check here, so its validity rests with the caller
     * and setPosition.
     */
    public ShowChannelIndexAction(Channel group, int index, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> onDialogBuilt) {
        super(0);
        this.group = group;
        this.index = index;
        this.activity = activity;
        this.onDone = onDone;
        this.onGroupSelected = (Function1<Channel, Unit>) function1;
        this.onDialogBuilt = (Function1<BottomSheet, Unit>) onDialogBuilt;
    }
}
