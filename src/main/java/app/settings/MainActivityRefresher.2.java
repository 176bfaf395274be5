package app.settings;

import java.lang.ref.WeakReference;

import app.player3.HomeFragment;
import app.http.RequestScheduler;
import studio.daldefen.ottnavigator.MainActivity;

public final class MainActivityRefresher implements Runnable {

    public final ProviderContext activityRef;

    public MainActivityRefresher(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProviderContext providerContext) {
        this.activityRef = providerContext;
    }

    /**
     * Any Exception is reported rather than thrown out of run(). This includes a failed cast or a
     * null host activity. Without an active player, the refresh is skipped.
     */
    @Override
    public final void run() {
        try {
            HomeFragment activePlayer = ((MainActivity) this.activityRef.activity).getActivePlayer();
            if (activePlayer != null) {
                activePlayer.refreshMenuItems();
            }
        } catch (Exception e8) {
            RequestScheduler.INSTANCE.reportError(e8, null);
        }
    }
}
