/*
 * On click, asks the providers screen to build its provider menu for the stored activity and URL.
 * The clicked view itself is ignored.
 */
package app.channelmenu;

import android.app.Activity;
import android.view.View;

public final class OpenUrlClickListener implements View.OnClickListener {
    public final ProvidersScreen dialog;
    public final Activity activity;
    public final String url;

    @Override public final void onClick(View view) {
        this.dialog.buildProviderMenu(this.activity, this.url);
    }

    public OpenUrlClickListener(ProvidersScreen providersScreen, Activity activity, String str) {
        this.dialog = providersScreen;
        this.activity = activity;
        this.url = str;
    }
}
