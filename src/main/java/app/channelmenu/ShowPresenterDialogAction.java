package app.channelmenu;

import android.app.Activity;

import app.playback.Setting;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Deferred call to ProvidersScreen.onProviderClicked, so the click can be handed around as a
 * no-argument action.
 */
public final class ShowPresenterDialogAction extends Lambda implements Function0 {

    public final ProvidersScreen screen;

    public final Activity activity;

    public final Setting setting;


    public ShowPresenterDialogAction(ProvidersScreen providersScreen, Activity activity, Setting setting) {
        super(0);
        this.screen = providersScreen;
        this.activity = activity;
        this.setting = setting;
    }

    @Override
    public final Object invoke() {
        ProvidersScreen.onProviderClicked(this.screen, this.activity, this.setting);
        return Unit.INSTANCE;
    }
}
