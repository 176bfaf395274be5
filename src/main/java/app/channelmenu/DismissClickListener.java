/*
 * On click, first dismisses the providers screen if it is showing, then shows the access gate for
 * the stored activity with false as its flag. The two steps always run in this order.
 */
package app.channelmenu;

import android.app.Activity;
import android.view.View;

import app.settings.ActionMenu;

public final class DismissClickListener implements View.OnClickListener {
    public final ProvidersScreen dialog;
    public final Activity activity;

    @Override public final void onClick(View view) {
        ProvidersScreen dialogToDismiss = this.dialog;
        Activity activityToRemove = this.activity;
        dialogToDismiss.dismissIfShowing();
        ActionMenu.INSTANCE.showAccessGate(activityToRemove, false);
    }

    public DismissClickListener(ProvidersScreen dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
