package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Header for the double-tap section; GestureSummary reads the same double_tap resource as its
 * first part.
 */
public final class DoubleTapLabel extends i_2 implements l_2 {

    public static final DoubleTapLabel INSTANCE = new DoubleTapLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.double_tap);
    }

    public DoubleTapLabel() {
        super(1);
    }
}
