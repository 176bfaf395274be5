package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.BaseSource;
import app.ui2.TextInputDialog;

/**
 * Asks for a PIN in a text input dialog, then hands it to StartConnectAction with the stored
 * setting and screen.
 */
public final class PinDialogAction extends Lambda implements Function0 {

    public final Activity activity;

    public final BaseSource setting;

    public final ProvidersScreen screen;


    public PinDialogAction(Activity activity, BaseSource setting, ProvidersScreen providersScreen) {
        super(0);
        this.activity = activity;
        this.setting = setting;
        this.screen = providersScreen;
    }

    @Override
    public final Object invoke() {
        TextInputDialog dialog = new TextInputDialog("PIN", true, false);
        Activity activity = this.activity;
        dialog.display(activity, null, new StartConnectAction(this.setting, activity, this.screen));
        return Unit.INSTANCE;
    }
}
