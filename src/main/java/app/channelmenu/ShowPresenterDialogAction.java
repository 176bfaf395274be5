/*
 * Function0 that calls ProvidersScreen.onProviderClicked with the stored screen, activity and
 * BaseSource, so a sheet or dialog can trigger that provider's click handling later.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.BaseSource;

public final class ShowPresenterDialogAction extends Lambda implements Function0 {

    public final ProvidersScreen screen;

    public final Activity activity;

    public final BaseSource setting;


    public ShowPresenterDialogAction(ProvidersScreen providersScreen, Activity activity, BaseSource setting) {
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
