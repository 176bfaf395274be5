package app.settings;

import android.app.Activity;
import app.http.RequestScheduler;
import app.player3.HomeFragment;
import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * Refreshes the active HomeFragment. {@link #INSTANCE} is the on-change hook of the
 * durationOptionsPref row and asks it to switch views; the instance made with a context is a
 * Runnable that refreshes its menu items after a change.
 */
public final class MainActivityRefresher extends Lambda<Unit> implements Function1<ProviderContext, Unit>, Runnable {
    public static final MainActivityRefresher INSTANCE = new MainActivityRefresher();

    public final ProviderContext activityRef;

    public MainActivityRefresher() {
        super(1);
        this.activityRef = null;
    }

    public MainActivityRefresher(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProviderContext providerContext) {
        super(1);
        this.activityRef = providerContext;
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        Activity activity = $this$buildMainMenuOptions.activity;
        // This is a no-op outside MainActivity or without an active player, and the instanceof
        // check keeps the cast from throwing.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        HomeFragment homeFragment = mainActivity != null ? mainActivity.getActivePlayer() : null;
        if (homeFragment != null) {
            // Mask 3 leaves the first two booleans at their defaults; only the third argument,
            // true, is applied.
            HomeFragment.switchViews$default(homeFragment, false, false, true, 3);
        }
        return Unit.INSTANCE;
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
