package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Title of the root settings screen, read from the application context each time it is asked for.
 */
public final class PlayerHudSettingsTitle extends hb.i_2 implements gb.l_2 {
    public static final PlayerHudSettingsTitle INSTANCE = new PlayerHudSettingsTitle();

    public PlayerHudSettingsTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.cfg_pla_hud_settings);
        return string;
    }
}
