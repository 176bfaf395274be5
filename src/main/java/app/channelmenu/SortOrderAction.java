package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import wl.beast.reloaded.R;

/**
 * Hands the channel to onChanged (the caller's rearrange) behind the parental edit check. The field
 * playbackControlDialog holds the activity used for the message and the unlock dialog.
 */
public final class SortOrderAction extends Lambda implements Function0 {
    public final Activity playbackControlDialog;

    @Override
    public Object invoke() {
        // onChanged is passed on as given; ChannelMenu creates this action only when
        // onChannelChanged is non-null.
        BoundCallbackAction action = new BoundCallbackAction(onChanged, channel);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(playbackControlDialog, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, playbackControlDialog, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Function1<Channel, Unit> onChanged;
    public final Channel channel;

    public SortOrderAction(Activity playbackControlDialog, Function1<? super Channel, Unit> onChanged, Channel channel) {
        super(0);
        this.playbackControlDialog = playbackControlDialog;
        this.onChanged = (Function1<Channel, Unit>) onChanged;
        this.channel = channel;
    }
}
