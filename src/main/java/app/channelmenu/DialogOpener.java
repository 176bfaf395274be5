/*
 * Deferred action that shows ChannelMenu for one channel, with the captured activity and three
 * callbacks: onCancel takes no argument, onSelect receives a Channel and onResult receives a
 * BottomSheet. TimeShiftPicker passes one of these as its sheet's second constructor argument.
 */
package app.channelmenu;

import android.app.Activity;

import app.content.Channel;
import app.ui2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogOpener extends Lambda implements Function0 {
    public final Channel item;
    public final Activity activity;
    public final Function0<Unit> onCancel;
    public final Function1<Channel, Unit> onSelect;
    public final Function1<BottomSheet, Unit> onResult;

    @SuppressWarnings("unchecked")
    public DialogOpener(Channel channel, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.item = channel;
        this.activity = activity;
        this.onCancel = function0;
        this.onSelect = (Function1<Channel, Unit>) function1;
        this.onResult = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public final Object invoke() {
        // All five captured values are forwarded as they are, so each invocation shows the menu
        // again with identical arguments.
        ChannelMenu.INSTANCE.show(this.item, activity, onCancel, onSelect, onResult);
        return Unit.INSTANCE;
    }
}
