/*
 * Action of ChannelMenu's change-number item. It packs every captured value into a
 * NumberEditAction and runs it at once. When the parental edit gate holds, it instead shows a
 * restriction message and passes the action to the unlock dialog.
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

public final class ChangeNumberAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        // Built before the gate check, so the same instance is used whether it runs now or later
        // through InvokeCallback.
        NumberEditAction action = new NumberEditAction(number, activity, channel, onDone, onChannelChanged, onSheet);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Holds the value ChannelMenu got from MetaStore.getMinDuration, which it also showed as the
     * item's subtitle when positive.
     */
    public final int number;
    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<BottomSheet, Unit> onSheet;

    public ChangeNumberAction(Activity activity, int number, Channel channel, Function0<Unit> onDone, Function1<? super Channel, Unit> onChannelChanged, Function1<? super BottomSheet, Unit> onSheet) {
        super(0);
        this.activity = activity;
        this.number = number;
        this.channel = channel;
        this.onDone = onDone;
        // These casts only narrow the wildcard types. Generics are erased, so nothing is checked
        // at run time.
        this.onChannelChanged = (Function1<Channel, Unit>) onChannelChanged;
        this.onSheet = (Function1<BottomSheet, Unit>) onSheet;
    }
}
