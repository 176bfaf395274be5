package app.channelmenu;

import android.app.Activity;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Stores a new position for the channel, then reopens the channel menu.
 */
public final class ShowChannelIndexAction extends hb.i_2 implements gb.a_2 {
    public final Channel group;
    public final int index;
    public final Activity activity;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Channel, wa.h_2> onGroupSelected;
    public final gb.l_2<BottomSheet, wa.h_2> onDialogBuilt;

    @Override public Object invoke() {
        // The position is stored before the menu is rebuilt, so the reopened menu shows the new
        // value.
        TaskScheduler.metaStore.setPosition(this.group, this.index);
        ChannelMenu menu = ChannelMenu.INSTANCE;
        Channel group = this.group;
        Activity activity = this.activity;
        gb.a_2<wa.h_2> onDone = this.onDone;
        gb.l_2<Channel, wa.h_2> onGroupSelected = this.onGroupSelected;
        gb.l_2<BottomSheet, wa.h_2> onDialogBuilt = this.onDialogBuilt;
        menu.show(group, activity, onDone, onGroupSelected, onDialogBuilt);
        return wa.h_2.a;
    }

    public ShowChannelIndexAction(Channel group, int index, Activity activity, gb.a_2<wa.h_2> onDone, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> onDialogBuilt) {
        super(0);
        this.group = group;
        this.index = index;
        this.activity = activity;
        this.onDone = onDone;
        this.onGroupSelected = (gb.l_2<Channel, wa.h_2>) function1;
        this.onDialogBuilt = (gb.l_2<BottomSheet, wa.h_2>) onDialogBuilt;
    }
}
