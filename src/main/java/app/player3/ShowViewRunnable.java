/*
 * Runnable that makes the activity's blackEffectView visible on whatever thread it is posted to.
 */
package app.player3;

import android.view.View;
import app.http.RequestScheduler;
import java.lang.ref.WeakReference;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ShowViewRunnable implements Runnable {
    public final PlayerActivity activity;

    public ShowViewRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The field is read when the runnable runs, not when it is built, so a view assigned
            // after posting is still shown.
            View view = this.activity.blackEffectView;
            if (view != null) {
                // A null view is skipped, and errors are reported instead of thrown.
                view.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
