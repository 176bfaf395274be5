package app.channelmenu;

import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Reopens the channel menu for the same channel.
 */
public final class ChannelOptionsAction extends hb.i_2 implements gb.a_2 {
    public final Channel group;
    public final Activity activity;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Channel, wa.h_2> onGroupSelected;
    public final gb.l_2<BottomSheet, wa.h_2> onDialogBuilt;

    @Override public Object invoke() {
        ChannelMenu menu = ChannelMenu.INSTANCE;
        Channel group = this.group;
        Activity activity = this.activity;
        gb.a_2<wa.h_2> onDone = this.onDone;
        gb.l_2<Channel, wa.h_2> onGroupSelected = this.onGroupSelected;
        gb.l_2<BottomSheet, wa.h_2> onDialogBuilt = this.onDialogBuilt;
        // All three callbacks are forwarded unchanged, so reopening keeps the caller's hooks.
        // ShowChannelIndexAction, RemoveChannelAction and ImportFileAction reopen the menu the
        // same way after their changes.
        menu.show(group, activity, onDone, onGroupSelected, onDialogBuilt);
        return wa.h_2.a;
    }

    public ChannelOptionsAction(Channel group, Activity activity, gb.a_2<wa.h_2> onDone, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> onDialogBuilt) {
        super(0);
        this.group = group;
        this.activity = activity;
        this.onDone = onDone;
        this.onGroupSelected = (gb.l_2<Channel, wa.h_2>) function1;
        this.onDialogBuilt = (gb.l_2<BottomSheet, wa.h_2>) onDialogBuilt;
    }
}
