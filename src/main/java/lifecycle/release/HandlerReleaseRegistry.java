package lifecycle.release;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class HandlerReleaseRegistry extends ReleaseRegistry {

    public final Object lock = new Object();
    /**
     * Swaps the lists under the lock, then calls release() without holding it, so a release() that
     * calls unregister does not block on the lock.
     */
    public final Runnable releaseTask = new Runnable() {
        @Override
        public void run() {
            final ArrayList<Releasable> list;
            synchronized (lock) {
                final ArrayList<Releasable> previousActive = activeReleases;
                // Steal the pending list; it becomes the active list of items to release
                list = activeReleases = pendingReleases;
                // The previous active list takes pending releases from now on
                pendingReleases = previousActive;
            }
            // Release everything in the stolen list
            for (int i = 0; i < list.size(); ++i) {
                activeReleases.get(i).release();
            }
            // Clear out the stolen list; it will become the pending list next time
            activeReleases.clear();
        }
    };
    /**
     * This list holds the items pending release.
     * It's not thread safe (unlocked). Be sure to lock {@link #lock} when using it.
     */
    public ArrayList<Releasable> pendingReleases = new ArrayList<Releasable>();
    /**
     * This list holds the items currently being released. It is swapped with the
     * pendingReleases list so that it can be cleared out without missing updates.
     */
    public ArrayList<Releasable> activeReleases = new ArrayList<Releasable>();
    /**
     * Handler on the main looper.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Removes only from pendingReleases. An item already moved to activeReleases by releaseTask is
     * still released.
     */
    @Override
    public void unregister(Releasable releasable) {
        synchronized (lock) {
            pendingReleases.remove(releasable);
        }
    }

}
