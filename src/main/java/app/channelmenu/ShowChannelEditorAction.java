package app.channelmenu;

import android.app.Activity;

import java.util.Collections;
import java.util.List;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Adds the channel to the list selected by requestCode, then opens the channel dialog.
 */
public final class ShowChannelEditorAction extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final Channel channel;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Channel, wa.h_2> onChanged;
    public final gb.l_2<BottomSheet, wa.h_2> onSelected;
    public final int requestCode;

    public ShowChannelEditorAction(int n, Channel channel, Activity activity, gb.a_2<wa.h_2> function0, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> function12) {
        super(0);
        this.requestCode = n;
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onChanged = (gb.l_2<Channel, wa.h_2>) function1;
        this.onSelected = (gb.l_2<BottomSheet, wa.h_2>) function12;
    }

    @Override
    public final Object invoke() {
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        int n = this.requestCode;
        // The list holds just this one channel. singletonList is immutable, so the callee cannot
        // add to it.
        List list = Collections.singletonList(this.channel);
        TaskScheduler.channelLists.addChannels(n, list);
        // The dialog opens only after the channel has been added to the list.
        DialogPresenter.INSTANCE.show(this.channel, this.activity, this.onDone, this.onChanged, this.onSelected);
        return wa.h_2.a;
    }
}
