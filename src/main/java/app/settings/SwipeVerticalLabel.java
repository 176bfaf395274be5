package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Header text for the vertical section; GestureSummary reads the same swipe_vertical resource for
 * its last part.
 */
public final class SwipeVerticalLabel extends i_2 implements l_2 {

    public static final SwipeVerticalLabel INSTANCE = new SwipeVerticalLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.swipe_vertical);
    }

    public SwipeVerticalLabel() {
        super(1);
    }
}
