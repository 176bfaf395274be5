package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the accent text color child row, resolved on each call.
 */
public final class AccentTextColorLabel extends i_2 implements l_2 {
    public static final AccentTextColorLabel INSTANCE = new AccentTextColorLabel();

    public AccentTextColorLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.accent_text_color);
    }
}
