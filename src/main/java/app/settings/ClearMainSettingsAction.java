package app.settings;

import android.app.Activity;

import app.player3.HomeFragment;
import gb.Function0;
import hb.Lambda;
import studio.daldefen.ottnavigator.MainActivity;
import wa.Unit;
import wa.c_2;
import xa.w;

public final class ClearMainSettingsAction extends Lambda implements Function0 {
    public final ProviderContext host;

    public ClearMainSettingsAction(ProviderContext host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        Preferences.Companion companion = Preferences.Companion;
        // Same as ResetMainSettingsAction except the index is -99, not -1. Keep the two values
        // distinct if readers of MAIN_SELECTION_INDEX compare them.
        companion.putAll(w.C(new c_2[]{new c_2<>(Preferences.MAIN_SELECTION, null), new c_2<>(Preferences.MAIN_SELECTION_INDEX, -99)}));
        Activity activity = this.host.activity;
        // Only a MainActivity host with an active player reloads its current page. Otherwise the
        // values are only stored.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            HomeFragment activePlayer = mainActivity.getActivePlayer();
            if (activePlayer != null) {
                activePlayer.reload(activePlayer.currentPage);
            }
        }
        return Unit.a;
    }
}
