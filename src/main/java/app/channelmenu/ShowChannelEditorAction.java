/*
 * Calls programLoader.markPrograms with the stored int and this one channel. It then opens
 * ChannelMenu for the same channel with the activity and three callbacks it was built with.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Collections;
import java.util.List;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Sets the channel's time shift to requestCode hours, then opens the channel dialog.
 */
public final class ShowChannelEditorAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChanged;
    /**
     * All three callbacks are forwarded to ChannelMenu.show as they are; this action never invokes
     * them itself.
     */
    public final Function1<BottomSheet, Unit> onSelected;
    /**
     * Passed unchanged to markPrograms together with a one-element list that holds this channel.
     */
    public final int requestCode;

    public ShowChannelEditorAction(int n, Channel channel, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.requestCode = n;
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onChanged = (Function1<Channel, Unit>) function1;
        this.onSelected = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public final Object invoke() {
        int n = this.requestCode;
        // markPrograms takes a list, so the single channel is wrapped in an immutable one-element
        // list.
        List list = Collections.singletonList(this.channel);
        TaskScheduler.programLoader.markPrograms(n, list);
        // The dialog opens only after the shift has been set.
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.onDone, this.onChanged, this.onSelected);
        return Unit.INSTANCE;
    }
}
