/*
 * Runnable that asks the main activity's active player, if there is one, to refresh its menu
 * items.
 */
package app.settings;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;
import app.http.RequestScheduler;
import app.player3.HomeFragment;

public final class MainActivityRefresher2 implements Runnable {
    public final ProviderContext state;

    @Override
    public final void run() {
        // The cast assumes the context's activity is a MainActivity. A failed cast, or any other
        // exception, is caught and passed to RequestScheduler.reportError rather than leaving
        // run().
        try {
            HomeFragment activePlayer = ((MainActivity) this.state.activity).getActivePlayer();
            if (activePlayer != null) {
                activePlayer.refreshMenuItems();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    public MainActivityRefresher2(WeakReference reference, WeakReference reference1, WeakReference reference2, ProviderContext providerContext) {
        this.state = providerContext;
    }
}
