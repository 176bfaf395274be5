/*
 * Zero-argument action that reopens the channel menu for the captured channel and activity,
 * passing on the three callbacks it was built with unchanged.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;

public final class ConfirmNumberAction extends Lambda implements Function0 {
    public final Channel $channel;
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final Function1<Channel, Unit> $onChange;
    public final Function1<BottomSheet, Unit> $onDialog;

    @Override
    public final Object invoke() {
        // NumberInputAction attaches this action to its cancel entry, so choosing cancel returns
        // to the menu without assigning any number.
        ChannelMenu.INSTANCE.show(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onDialog);
        return Unit.INSTANCE;
    }

    public ConfirmNumberAction(Channel channel, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1,
            Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.$channel = channel;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChange = (Function1<Channel, Unit>) function1;
        this.$onDialog = (Function1<BottomSheet, Unit>) function12;
    }
}
