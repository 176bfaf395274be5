/*
 * Handles the fourteenth argument of the SHOW_IP_ADDRESS row by calling invokeMaybeDelayed(false,
 * false) on the active HomeFragment of the context's activity.
 */
package app.settings;

import android.app.Activity;
import app.player3.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

public final class MainActivityResetter extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final MainActivityResetter INSTANCE = new MainActivityResetter();

    public MainActivityResetter() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        Activity activity = $this$buildMainMenuOptions.activity;
        // An activity that is not a MainActivity, or one without an active player, leaves
        // homeFragment null, and the call is then skipped without error.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        HomeFragment homeFragment = mainActivity != null ? mainActivity.getActivePlayer() : null;
        if (homeFragment != null) {
            homeFragment.invokeMaybeDelayed(false, false);
        }
        return Unit.INSTANCE;
    }
}
