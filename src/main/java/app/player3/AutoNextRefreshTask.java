package app.player3;

import java.lang.ref.WeakReference;

import app.http.RequestScheduler;

/**
 * Posted after the VOD menu's next-episode toggle: builds the menu list again, so the entry's icon
 * shows the new value. Errors are reported instead of thrown.
 */
public final class AutoNextRefreshTask implements Runnable {
    public final PlayerMenu menu;

    public AutoNextRefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
            PlayerMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        try {
            VodPlayController.showMenu$default(this.menu.playerState, null, 1);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
