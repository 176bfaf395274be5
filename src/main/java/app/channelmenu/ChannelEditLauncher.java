package app.channelmenu;

import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Postpones opening the channel menu until invoked and keeps the callbacks to pass along.
 */
public final class ChannelEditLauncher extends hb.i_2 implements gb.a_2 {
    public final Channel channel;
    public final Activity activity;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Channel, wa.h_2> onChannelChanged;
    public final gb.l_2<BottomSheet, wa.h_2> onSettingsChanged;

    public ChannelEditLauncher(Channel ch, Activity activity, gb.a_2<wa.h_2> visitChildren, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> function12) {
        super(0);
        this.channel = ch;
        this.activity = activity;
        this.onDone = visitChildren;
        this.onChannelChanged = (gb.l_2<Channel, wa.h_2>) function1;
        this.onSettingsChanged = (gb.l_2<BottomSheet, wa.h_2>) function12;
    }

    @Override
    public Object invoke() {
        // Passes every callback through unchanged; the menu handles the outcome.
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.onDone, this.onChannelChanged, this.onSettingsChanged);
        return wa.h_2.a;

    }
}
