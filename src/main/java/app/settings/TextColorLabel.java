package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the text color child row, read from resources on each call.
 */
public final class TextColorLabel extends i_2 implements l_2 {
    public static final TextColorLabel INSTANCE = new TextColorLabel();

    public TextColorLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.text_color);
    }
}
