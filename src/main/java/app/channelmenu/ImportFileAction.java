package app.channelmenu;

import android.app.Activity;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

import java.io.File;

/**
 * Sets an imported file as the channel's logo and reopens the menu.
 */
public final class ImportFileAction extends hb.i_2 implements gb.a_2 {
    public final Channel group;
    public final File file;
    public final Activity activity;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Channel, wa.h_2> onGroupSelected;
    public final gb.l_2<BottomSheet, wa.h_2> onDialogBuilt;

    @Override public Object invoke() {
        // The stored entry keeps only the file name, while the "if" extra keeps the full path.
        TaskScheduler.metaStore.getItem(this.group).edit(new SetFileNameAction(this.file));
        this.group.putExtra("if", this.file.getPath());
        // Reopens the menu with the caller's callbacks so it shows the newly set logo.
        ChannelMenu.INSTANCE.show(this.group, this.activity, this.onDone, this.onGroupSelected, this.onDialogBuilt);
        return wa.h_2.a;
    }

    public ImportFileAction(Channel group, File file, Activity activity, gb.a_2<wa.h_2> onDone, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> onDialogBuilt) {
        super(0);
        this.group = group;
        this.file = file;
        this.activity = activity;
        this.onDone = onDone;
        this.onGroupSelected = (gb.l_2<Channel, wa.h_2>) function1;
        this.onDialogBuilt = (gb.l_2<BottomSheet, wa.h_2>) onDialogBuilt;
    }
}
