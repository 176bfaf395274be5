package app.channelmenu;

import android.app.Activity;

import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Removes the logo file set for a channel, then reopens the channel menu.
 */
public final class RemoveChannelAction extends hb.i_2 implements gb.a_2 {
    public final Channel group;
    public final Activity activity;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Channel, wa.h_2> onGroupSelected;
    public final gb.l_2<BottomSheet, wa.h_2> onDialogBuilt;

    @Override public Object invoke() {
        MetaStore store = TaskScheduler.metaStore;
        store.getItem(this.group).logoFile = null;
        // The cleared logo is persisted before the menu is rebuilt, so the new menu reads the
        // updated entry.
        store.itemSyncer.sync();
        // Clears the "if" extra that ImportFileAction sets to the file path, so the channel and
        // its stored entry stay in agreement.
        this.group.putExtra("if", null);
        ChannelMenu.INSTANCE.show(this.group, this.activity, this.onDone, this.onGroupSelected, this.onDialogBuilt);
        return wa.h_2.a;
    }

    public RemoveChannelAction(Channel group, Activity activity, gb.a_2<wa.h_2> function0, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> function12) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = function0;
        this.onGroupSelected = (gb.l_2<Channel, wa.h_2>) function1;
        this.onDialogBuilt = (gb.l_2<BottomSheet, wa.h_2>) function12;
    }
}
