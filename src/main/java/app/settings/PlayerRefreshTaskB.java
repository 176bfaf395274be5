/*
 * Does the same work as PlayerRefreshTaskA: it refreshes the menu items of the active player found
 * through the context's MainActivity, and reports any exception instead of rethrowing it.
 */
package app.settings;

import java.lang.ref.WeakReference;

import app.player3.HomeFragment;
import app.http.RequestScheduler;
import studio.daldefen.ottnavigator.MainActivity;

public final class PlayerRefreshTaskB implements Runnable {

    public final ProviderContext holder;

    public PlayerRefreshTaskB(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProviderContext providerContext) {
        this.holder = providerContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The cast fails unless holder.activity is a MainActivity, and that failure is caught
            // and reported. A null player is skipped.
            HomeFragment player = ((MainActivity) this.holder.activity).getActivePlayer();
            if (player != null) {
                player.refreshMenuItems();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
