package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the text style filter entry, resolved on each call.
 */
public final class TextStyleLabel extends i_2 implements l_2 {
    public static final TextStyleLabel INSTANCE = new TextStyleLabel();

    public TextStyleLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.text_style);
    }
}
