package app.channelmenu;

import android.app.Activity;

import app.playback.Setting;
import app.ui2.TextInputDialog;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Asks for a PIN in a text input dialog, then hands it to ConnectWithPinAction with the stored
 * setting and screen.
 */
public final class PinDialogAction extends Lambda implements Function0 {

    public final Activity activity;

    public final Setting setting;

    public final ProvidersScreen screen;


    public PinDialogAction(Activity activity, Setting setting, ProvidersScreen providersScreen) {
        super(0);
        this.activity = activity;
        this.setting = setting;
        this.screen = providersScreen;
    }

    @Override
    public final Object invoke() {
        TextInputDialog dialog = new TextInputDialog("PIN", true, false);
        Activity activity = this.activity;
        dialog.show(activity, null, new ConnectWithPinAction(this.setting, activity, this.screen));
        return Unit.INSTANCE;
    }
}
