package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Same settings_player_pip_position_tr resource as the top-right zone option; the context takes no
 * part.
 */
public final class PipTopRightLabel extends i_2 implements l_2 {

    public static final PipTopRightLabel INSTANCE = new PipTopRightLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.settings_player_pip_position_tr);
    }

    public PipTopRightLabel() {
        super(1);
    }
}
