package app.settings;

import android.app.Activity;
import app.player3.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

/**
 * On-change hook of the durationOptionsPref row; asks the active HomeFragment to switch views.
 */
public final class MainActivityRefresher extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final MainActivityRefresher INSTANCE = new MainActivityRefresher();

    public MainActivityRefresher() {
        super(1);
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
}
