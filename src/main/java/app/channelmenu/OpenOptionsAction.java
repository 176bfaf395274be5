/*
 * Shows ChannelMenu for a channel with the activity and three callbacks it was built with.
 * OpenChannelAction hands it to the category picker, so taking this path shows the same channel's
 * menu with onDone, channelCallback and sheetCallback intact.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

public final class OpenOptionsAction extends Lambda implements Function0 {

    public final Channel channel;

    public final Activity activity;

    public final Function0<Unit> onDone;

    public final Function1<Channel, Unit> channelCallback;

    public final Function1<BottomSheet, Unit> sheetCallback;


    public OpenOptionsAction(Channel channel, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> channelCallback, Function1<? super BottomSheet, Unit> sheetCallback) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.channelCallback = (Function1<Channel, Unit>) channelCallback;
        this.sheetCallback = (Function1<BottomSheet, Unit>) sheetCallback;
    }

    @Override
    public final Object invoke() {
        // The fields are read at invoke time, and all five are forwarded in ChannelMenu.show's own
        // order, channel first and then activity.
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.onDone, this.channelCallback, this.sheetCallback);
        return Unit.INSTANCE;
    }
}
