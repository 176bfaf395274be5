package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Shares pos_center_left with AltCenterLeftLabel; the context is cast but plays no part in the
 * text.
 */
public final class PipCenterLeftLabel extends i_2 implements l_2 {

    public static final PipCenterLeftLabel INSTANCE = new PipCenterLeftLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_left);
    }

    public PipCenterLeftLabel() {
        super(1);
    }
}
