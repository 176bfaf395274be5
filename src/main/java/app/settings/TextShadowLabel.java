package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the text shadow row, resolved from resources on each call.
 */
public final class TextShadowLabel extends i_2 implements l_2 {
    public static final TextShadowLabel INSTANCE = new TextShadowLabel();

    public TextShadowLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.text_shadow_sz);
    }
}
