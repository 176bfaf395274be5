package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Title for the player HUD entry; the text does not depend on the context passed in.
 */
public final class PlayerHudTitle extends hb.i_2 implements gb.l_2 {
    public static final PlayerHudTitle INSTANCE = new PlayerHudTitle();

    public PlayerHudTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.cfg_player_hud);
        return string;

    }
}
