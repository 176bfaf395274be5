/*
 * Deferred call that opens ChannelMenu for one channel, passing on the activity and the three
 * callbacks unchanged; invoking it returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

public final class ChannelEditLauncher extends Lambda implements Function0 {
    public final Channel channel;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<BottomSheet, Unit> onSettingsChanged;

    public ChannelEditLauncher(Channel ch, Activity activity, Function0<Unit> visitChildren, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.channel = ch;
        this.activity = activity;
        this.onDone = visitChildren;
        // The casts only narrow the wildcard types; each callback is only ever passed a Channel or
        // a BottomSheet, so they are sound.
        this.onChannelChanged = (Function1<Channel, Unit>) function1;
        this.onSettingsChanged = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.onDone, this.onChannelChanged, this.onSettingsChanged);
        return Unit.INSTANCE;

    }
}
