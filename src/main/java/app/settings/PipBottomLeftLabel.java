package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Uses the same settings_player_pip_position_bl resource as the bottom-left zone option in
 * PipPositionSettings.
 */
public final class PipBottomLeftLabel extends i_2 implements l_2 {

    public static final PipBottomLeftLabel INSTANCE = new PipBottomLeftLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.settings_player_pip_position_bl);
    }

    public PipBottomLeftLabel() {
        super(1);
    }
}
