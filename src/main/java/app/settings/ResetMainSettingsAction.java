/*
 * Resets the saved main-screen selection by writing null for MAIN_SELECTION and -1 for
 * MAIN_SELECTION_INDEX in one putAll, then, when the host's activity is a MainActivity with an
 * active HomeFragment, reloads that fragment's current page.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.player3.HomeFragment;
import studio.daldefen.ottnavigator.MainActivity;

public final class ResetMainSettingsAction extends Lambda implements Function0 {
    public final ProviderContext host;

    public ResetMainSettingsAction(ProviderContext host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        Preferences.Companion companion = Preferences.Companion;
        companion.putAll(MapsKt.linkedMapOf(new Pair[]{new Pair<>(Preferences.MAIN_SELECTION, null), new Pair<>(Preferences.MAIN_SELECTION_INDEX, -1)}));
        Activity activity = this.host.activity;
        // Any other activity type, or no active player, leaves only the stored values changed;
        // nothing is reloaded.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            HomeFragment activePlayer = mainActivity.getActivePlayer();
            if (activePlayer != null) {
                activePlayer.reload(activePlayer.currentPage);
            }
        }
        return Unit.INSTANCE;
    }
}
