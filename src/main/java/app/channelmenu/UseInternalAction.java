/*
 * Action of ChannelMenu's use-internal item. It wraps the channel in a UseInternalPlayerCheck and
 * runs it at once, or after the parental unlock dialog when editing is restricted. ChannelMenu
 * adds the item only under its source-mode conditions.
 */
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

public final class UseInternalAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        // Built before the check so the direct call and the unlock callback share one instance.
        UseInternalPlayerCheck action = new UseInternalPlayerCheck(channel);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Channel channel;

    public UseInternalAction(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }
}
