package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the root visual settings screen, resolved on each call.
 */
public final class VisualLabel extends i_2 implements l_2 {
    public static final VisualLabel INSTANCE = new VisualLabel();

    public VisualLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.settings_visual);
    }
}
