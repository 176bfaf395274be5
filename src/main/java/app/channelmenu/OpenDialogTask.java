/*
 * Runnable that builds an ApplyProviderWidget for the given account and source, with a
 * RefreshAction3 tied to the owning ProvidersScreen. It then sets up the widget's dialog on the
 * stored activity.
 */
package app.channelmenu;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import app.playback.ProviderRepository.Account;
import app.playback.BaseSource;
import app.ui2.ApplyProviderWidget;

public final class OpenDialogTask implements Runnable {
    public final Account callback;
    public final Activity activity;
    public final ProvidersScreen owner;
    public final BaseSource source;

    public OpenDialogTask(WeakReference rctx, WeakReference rdlg, WeakReference rsel, Account callback, BaseSource source, Activity activity, ProvidersScreen owner) {
        this.callback = callback;
        this.source = source;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // Any exception from building the widget or setting up its dialog is reported through
            // RequestScheduler rather than thrown.
            new ApplyProviderWidget(this.callback, false, source, new RefreshAction3(this.owner), 2).setUpDialog(this.activity);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
