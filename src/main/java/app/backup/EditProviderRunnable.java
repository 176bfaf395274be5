/*
 * Opens the provider editor for one account by passing the account's provider, the account and a
 * null last argument to EditProviderActivity.Companion.launch. Any Exception from launching goes
 * to RequestScheduler.reportError instead of leaving run.
 */
package app.backup;

import android.app.Activity;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.EditProviderActivity;
import app.playback.ProviderRepository;
import app.http.RequestScheduler;

public final class EditProviderRunnable implements Runnable {
    public final Activity $activity;
    public final ProviderRepository.Account $account;

    public EditProviderRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Activity activity, ProviderRepository.Account account) {
        $activity = activity;
        $account = account;
    }

    @Override
    public final void run() {
        try {
            EditProviderActivity.Companion.launch($activity, $account.getProvider(), $account, null);
        } catch (Exception ex) { RequestScheduler.INSTANCE.reportError(ex, null); }
    }
}
