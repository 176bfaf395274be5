package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Same settings_player_pip_position_br resource as the bottom-right zone option in
 * PipPositionSettings.
 */
public final class PipBottomRightLabel extends i_2 implements l_2 {

    public static final PipBottomRightLabel INSTANCE = new PipBottomRightLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.settings_player_pip_position_br);
    }

    public PipBottomRightLabel() {
        super(1);
    }
}
