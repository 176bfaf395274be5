package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ChannelMeta;
import app.background.tasks.ParentalLock;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import wl.beast.reloaded.R;

/**
 * Two actions share this name. The no-argument invoke is the rename item action, offered only when accessLevel is
 * above 0; it passes only onDone to RenameAction2, not the other sheet callbacks. The one-argument invoke is the
 * edit callback for ChannelMeta that overwrites the name with the captured value, null included.
 */
public final class RenameAction extends Lambda implements Function0, Function1 {
    public final Activity activity;

    @Override
    public Object invoke() {
        // Built before the check, so the unlock callback runs this same instance.
        RenameAction2 action = new RenameAction2(channel, activity, onDone);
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
    public final String value;

    public RenameAction(Activity activity, Channel channel, Function0<Unit> onDone) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.value = null;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta channelMeta = (ChannelMeta) obj;
        channelMeta.name = this.value;
        return Unit.INSTANCE;
    }

    public RenameAction(String str) {
        super(1);
        this.activity = null;
        this.channel = null;
        this.onDone = null;
        this.value = str;
    }
}
