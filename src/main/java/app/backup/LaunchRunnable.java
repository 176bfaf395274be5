/*
 * Shows the apply-provider dialog for the first account that ProviderRepository returns from
 * getAccounts(true), building an ApplyProviderWidget for it and calling setUpDialog with the
 * captured activity.
 */
package app.backup;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.ui2.ApplyProviderWidget;
import app.playback.ProviderRepository;
import kotlin.collections.CollectionsKt;
import app.http.RequestScheduler;

public final class LaunchRunnable implements Runnable {
    public final Activity $activity;

    public LaunchRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Activity activity) {
        $activity = activity;
    }

    @Override
    public final void run() {
        try {
            // CollectionsKt.first throws NoSuchElementException on an empty list, so with no
            // accounts no dialog appears and the exception goes to reportError.
            ApplyProviderWidget applyProviderWidget = new ApplyProviderWidget(CollectionsKt.first(ProviderRepository.INSTANCE.getAccounts(true)),
                    true, null, null, 12);
            applyProviderWidget.setUpDialog($activity);
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
