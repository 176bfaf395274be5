/*
 * Delays showing the channel menu until invoked. It keeps the channel, the activity and three
 * callbacks, then hands them unchanged to ChannelMenu.show.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.content.Channel;
import app.ui2.BottomSheet;

public final class ShowDialogAction extends Lambda<Unit> implements Function0<Unit> {

    public final Channel channel;

    public final Activity activity;

    public final Function0<Unit> onDone;

    public final Function1<Channel, Unit> onChannel;

    /**
     * Receives a BottomSheet; all three callbacks are stored as given and only forwarded.
     */
    public final Function1<BottomSheet, Unit> onResult;

    /**
     * The casts only narrow wildcard types. A function that accepts a supertype also accepts
     * Channel and BottomSheet.
     */
    @SuppressWarnings("unchecked")
    public ShowDialogAction(Channel channel, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> onChannel, Function1<? super BottomSheet, Unit> onResult) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onChannel = (Function1<Channel, Unit>) onChannel;
        this.onResult = (Function1<BottomSheet, Unit>) onResult;
    }

    @Override
    public Unit invoke() {
        // Each invoke shows the menu again; the fields are final, so every call passes the same
        // channel, activity and callbacks.
        ChannelMenu.INSTANCE.show(this.channel, this.activity, this.onDone, this.onChannel, this.onResult);
        return Unit.INSTANCE;
    }
}
