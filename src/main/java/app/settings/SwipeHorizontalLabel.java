package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Header for the horizontal section; GestureSummary reads the same swipe_horizontal resource as
 * its middle part.
 */
public final class SwipeHorizontalLabel extends i_2 implements l_2 {

    public static final SwipeHorizontalLabel INSTANCE = new SwipeHorizontalLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.swipe_horizontal);
    }

    public SwipeHorizontalLabel() {
        super(1);
    }
}
