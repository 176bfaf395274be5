package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Shares pos_center_right with AltCenterRightLabel; text comes from the resource alone, the
 * context is ignored.
 */
public final class PipCenterRightLabel extends i_2 implements l_2 {

    public static final PipCenterRightLabel INSTANCE = new PipCenterRightLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_right);
    }

    public PipCenterRightLabel() {
        super(1);
    }
}
