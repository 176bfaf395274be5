/*
 * Function0 that calls ProvidersScreen.showProviderMenu with its stored screen and activity, a
 * null third argument and 2, so a sheet can call it later.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class OpenPathAction extends Lambda implements Function0 {

    public final ProvidersScreen screen;

    public final Activity activity;


    public OpenPathAction(ProvidersScreen providersScreen, Activity activity) {
        super(0);
        this.screen = providersScreen;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ProvidersScreen.showProviderMenu(this.screen, this.activity, null, 2);
        return Unit.INSTANCE;
    }
}
