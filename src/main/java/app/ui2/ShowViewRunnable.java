/*
 * Makes the SearchDialog's recent-searches button visible; LoadListAction posts it on the main
 * handler once saved queries have been loaded.
 */
package app.ui2;

import android.view.View;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ShowViewRunnable implements Runnable
{
    public final SearchDialog host;

    public ShowViewRunnable(final WeakReference weakReference, final WeakReference weakReference2, final WeakReference weakReference3, final SearchDialog host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // A failure is passed to reportError rather than thrown on the main thread.
        try {
            this.host.views.recentButton.setVisibility(View.VISIBLE);
        }
        catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
