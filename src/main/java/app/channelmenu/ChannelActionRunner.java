/*
 * Wraps a call to ChannelMenu.show as a no-argument Kotlin function, so the menu for one channel
 * can be opened later with the activity and callbacks captured now.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

public final class ChannelActionRunner extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function0<Unit> onClose;
    public final Function1<Channel, Unit> onChannel;
    public final Function1<BottomSheet, Unit> onEpg;

    /**
     * Stores the channel, activity and three callbacks unchanged; the two Function1 callbacks are
     * narrowed from wildcard types by unchecked casts.
     */
    public ChannelActionRunner(Channel channel2, Activity activity2, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.channel = channel2;
        this.activity = activity2;
        this.onClose = function0;
        this.onChannel = (Function1<Channel, Unit>) function1;
        this.onEpg = (Function1<BottomSheet, Unit>) function12;
    }

    /**
     * Each invocation reopens the menu with the same captured arguments and returns Unit.
     */
    @Override
    public Object invoke() {
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.onClose, this.onChannel, this.onEpg);
        return Unit.INSTANCE;
    }
}
