/*
 * Applies the LAUNCHER_BUTTON_LEFT setting to the launcher button in the active player's side
 * menu. MainMenuItems attaches it to that setting's row as the fourteenth constructor argument,
 * and the Kotlin Function1 contract makes it return Unit.
 */
package app.settings;

import android.app.Activity;
import android.view.View;
import app.player3.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainActivity;

public final class BottomVisibilityUpdater extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final BottomVisibilityUpdater INSTANCE = new BottomVisibilityUpdater();

    public BottomVisibilityUpdater() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        Activity activity = $this$buildMainMenuOptions.activity;
        // The instanceof test turns any other Activity into null instead of throwing a
        // ClassCastException. A MainActivity with no active player also yields null.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        HomeFragment homeFragment = mainActivity != null ? mainActivity.getActivePlayer() : null;
        if (homeFragment != null) {
            // GONE also drops the button from layout. This is skipped outside MainActivity or
            // without an active player.
            homeFragment.getSideMenu().launcherButton.setVisibility(
                    AppSettings.isEnabled(AppSettings.LAUNCHER_BUTTON_LEFT, false, 1, null) ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
