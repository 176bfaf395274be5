/*
 * Records a file for a group and then reopens the channel menu. The file's name, not its path, is
 * written to the group's logoFile through SetFileNameAction. The full path goes into the group's
 * "if" extra, and the menu is then shown again with the captured activity and callbacks.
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

import java.io.File;

public final class ImportFileAction extends Lambda implements Function0 {
    public final Channel group;
    public final File file;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onGroupSelected;
    public final Function1<BottomSheet, Unit> onDialogBuilt;

    @Override public Object invoke() {
        TaskScheduler.metaStore.getItem(this.group).edit(new SetFileNameAction(this.file));
        // RemoveChannelAction clears this same "if" extra together with logoFile, so the two
        // values are set and cleared as a pair.
        this.group.putExtra("if", this.file.getPath());
        ChannelMenu.INSTANCE.show(this.group, this.activity, this.onDone, this.onGroupSelected, this.onDialogBuilt);
        return Unit.INSTANCE;
    }

    public ImportFileAction(Channel group, File file, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> onDialogBuilt) {
        super(0);
        this.group = group;
        this.file = file;
        this.activity = activity;
        this.onDone = onDone;
        this.onGroupSelected = (Function1<Channel, Unit>) function1;
        this.onDialogBuilt = (Function1<BottomSheet, Unit>) onDialogBuilt;
    }
}
