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
 * Main-screen item action that runs ShowProviderOptions for the channel behind the same parental edit
 * check as the other editing items.
 */
public final class MainScreenToggle extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        // Built before the check, so the unlock callback runs this same instance.
        ShowProviderOptions action = new ShowProviderOptions(channel, activity);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Channel channel;

    /**
     * Arguments are activity first, then channel, while ShowProviderOptions takes them in the
     * opposite order.
     */
    public MainScreenToggle(Activity activity, Channel channel) {
        super(0);
        this.activity = activity;
        this.channel = channel;
    }
}
