/*
 * Action of ChannelMenu's EPG-settings item. It builds an EpgMappingDialogAction with the channel
 * and every sheet callback, then runs it directly or, when editing is restricted, defers it behind
 * the parental unlock dialog.
 */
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
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class EpgSettingsAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        // The argument order differs from this class's constructor: channel comes first here, then
        // activity.
        EpgMappingDialogAction action = new EpgMappingDialogAction(channel, activity, onDone, onChannelChanged, onSheet);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<BottomSheet, Unit> onSheet;

    public EpgSettingsAction(Activity activity, Channel channel, Function0<Unit> onDone, Function1<? super Channel, Unit> onChannelChanged, Function1<? super BottomSheet, Unit> onSheet) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        // The unchecked casts only change the static type. Erasure means no check happens at run
        // time.
        this.onChannelChanged = (Function1<Channel, Unit>) onChannelChanged;
        this.onSheet = (Function1<BottomSheet, Unit>) onSheet;
    }
}
