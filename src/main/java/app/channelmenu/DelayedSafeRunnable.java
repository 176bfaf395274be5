/*
 * Runnable that first checks the host activity is still usable. If no account was given, it
 * rebuilds the provider menu with a message; if one was given, it dismisses the providers screen
 * and opens an ApplyProviderWidget for that account. The widget's callback is a ForwardCallAction,
 * which refreshes the providers screen's adapter. Any exception thrown is reported through
 * RequestScheduler instead of propagating to the handler.
 */
package app.channelmenu;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;
import app.playback.ProviderRepository;
import app.ui2.ApplyProviderWidget;

public final class DelayedSafeRunnable implements Runnable {
    public final ProviderRepository.Account action;
    public final WeakReference activityRef;
    public final Activity activity;
    public final String message;
    public final ProvidersScreen host;

    public DelayedSafeRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProviderRepository.Account account, ProvidersScreen providersScreen, Activity activity, String str) {
        this.activityRef = weakReference3;
        this.action = account;
        this.host = providersScreen;
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final void run() {
        boolean z = true;
        try {
            WeakReference weakReference = this.activityRef;
            // A null reference skips the liveness check. Otherwise, an activity that was collected
            // or is finishing ends the run before any UI work.
            if (weakReference != null) {
                Activity activity2 = (Activity) weakReference.get();
                if (activity2 == null || activity2.isFinishing()) {
                    z = false;
                }
                if (!z) {
                    return;
                }
            }
            ProviderRepository.Account account = this.action;
            // With no account, the provider menu is built again with the stored message, and the
            // screen is not dismissed.
            if (account == null) {
                ProvidersScreen providersScreen = this.host;
                providersScreen.buildProviderMenu(this.activity, this.message);
                return;
            }
            ProvidersScreen providersScreen2 = this.host;
            // The screen is dismissed before the widget is set up. The widget is shown on
            // this.activity, the strongly held activity, not on the one read from the weak
            // reference.
            providersScreen2.dismissIfShowing();
            new ApplyProviderWidget(account, false, null, new ForwardCallAction(providersScreen2), 6).setUpDialog(this.activity);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
