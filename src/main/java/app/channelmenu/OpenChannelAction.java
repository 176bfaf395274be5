/*
 * Opens ChannelManager's category picker for a channel with two callbacks. NameConfirmAction moves
 * the channel to the name the user enters. OpenOptionsAction shows ChannelMenu again for the same
 * channel, so onDone and both function callbacks are carried through unchanged either way.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.content.Channel;
import app.ui2.BottomSheet;

public final class OpenChannelAction extends Lambda implements Function0 {

    public final Activity activity;

    public final Channel channel;

    public final Function0<Unit> onDone;

    public final Function1<Channel, Unit> channelCallback;

    public final Function1<BottomSheet, Unit> sheetCallback;


    public OpenChannelAction(Activity activity, Channel channel, Function0<Unit> onDone, Function1<? super Channel, Unit> channelCallback, Function1<? super BottomSheet, Unit> sheetCallback) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        // The casts only narrow the wildcard types for storage, and the same objects are passed on
        // to OpenOptionsAction.
        this.channelCallback = (Function1<Channel, Unit>) channelCallback;
        this.sheetCallback = (Function1<BottomSheet, Unit>) sheetCallback;
    }

    @Override
    public final Object invoke() {
        // The two false flags and the trailing 6 go to showCategoryPicker as given.
        ChannelManager.showCategoryPicker(ChannelManager.instance, this.activity, false, false, new NameConfirmAction(this.channel, this.onDone), new OpenOptionsAction(this.channel, this.activity, this.onDone, this.channelCallback, this.sheetCallback), 6);
        return Unit.INSTANCE;
    }
}
