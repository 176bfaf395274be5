package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import wl.beast.reloaded.R;

/**
 * Action of the favorite item when the channel is not flagged. It runs MarkAsVisibleAction behind
 * the parental edit check.
 */
public final class FavoriteOnAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        // Nothing changes until this action is invoked, either here or from the unlock callback.
        MarkAsVisibleAction action = new MarkAsVisibleAction(channel);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.instance.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.instance, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Channel channel;

    public FavoriteOnAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }
}
