/*
 * A main-thread callback queued by CacheRefreshAction that hands its key to the owner's
 * handleError$default with both flags false. The three weak references passed to the constructor
 * are not kept.
 */
package player2;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class RefreshRunnable implements Runnable {

    public RefreshRunnable(
            WeakReference<?> activity,          // weak ref 1
            WeakReference<?> player,            // weak ref 2
            WeakReference<?> playlist,          // weak ref 3
            PlaybackErrorHandler owner,
            String key
    ) {
        this.owner = owner;
        this.key = key;
    }

    public final PlaybackErrorHandler owner;
    public final String key;

    @Override
    public void run() {
        try {
            // Any exception goes to RequestScheduler.reportError rather than propagating out of
            // run on the handler thread.
            PlaybackErrorHandler.handleError$default(
                    owner,
                    key,
                    false,
                    false,
                    /*2 mask*/ 2
            );
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
