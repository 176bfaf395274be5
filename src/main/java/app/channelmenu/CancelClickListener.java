/*
 * Click listener that dismisses the owning ProvidersScreen and then shows ActionMenu's access gate
 * for the same activity.
 */
package app.channelmenu;

import android.app.Activity;
import android.view.View;

import app.settings.ActionMenu;

public final class CancelClickListener implements View.OnClickListener {
    public final ProvidersScreen owner;
    public final Activity activity;

    public CancelClickListener(ProvidersScreen providersScreen, Activity activity) {
        this.owner = providersScreen;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        ProvidersScreen providersScreen = this.owner;
        // The screen is dismissed before the gate is shown, and false is passed as the gate's
        // second argument on every click.
        providersScreen.dismissIfShowing();
        ActionMenu.INSTANCE.showAccessGate(activity, false);
    }
}
