package app.channelmenu;

import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

/**
 * Deferred call that opens ChannelMenu for one channel. The activity and all three callbacks are
 * passed through unchanged.
 */
public final class ChannelActionRunner extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final Channel channel;
    public final gb.a_2<wa.h_2> onClose;
    public final gb.l_2<Channel, wa.h_2> onChannel;
    public final gb.l_2<BottomSheet, wa.h_2> onEpg;

    public ChannelActionRunner(Channel channel2, Activity activity2, gb.a_2<wa.h_2> function0, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> function12) {
        super(0);
        this.channel = channel2;
        this.activity = activity2;
        this.onClose = function0;
        // The casts narrow the wildcard callback types so they fit the fields. invoke only passes
        // them on.
        this.onChannel = (gb.l_2<Channel, wa.h_2>) function1;
        this.onEpg = (gb.l_2<BottomSheet, wa.h_2>) function12;
    }

    @Override
    public Object invoke() {
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.onClose, this.onChannel, this.onEpg);
        return wa.h_2.a;
    }
}
