package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the transparent window row, resolved from resources on each call.
 */
public final class TransparentWindowLabel extends i_2 implements l_2 {
    public static final TransparentWindowLabel INSTANCE = new TransparentWindowLabel();

    public TransparentWindowLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.cfg_trans_wind);
    }
}
