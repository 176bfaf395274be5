/*
 * Opens the menu for the owner's player state through VodPlayController's default-argument helper
 * when run; the weak references are not kept, and exceptions are reported.
 */
package app.player3;

import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ServiceStarter implements Runnable {

    public final PlayerMenu owner;

    public ServiceStarter(WeakReference first, WeakReference second, WeakReference third,
            PlayerMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            VodPlayController.showMenu$default(this.owner.playerState, null, 1);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
