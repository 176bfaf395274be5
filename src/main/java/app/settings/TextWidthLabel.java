package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the text width row, resolved from resources on each call.
 */
public final class TextWidthLabel extends i_2 implements l_2 {
    public static final TextWidthLabel INSTANCE = new TextWidthLabel();

    public TextWidthLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.text_width_sz);
    }
}
