package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Label for the palette style row, resolved from resources on each call.
 */
public final class PaletteStyleLabel extends i_2 implements l_2 {
    public static final PaletteStyleLabel INSTANCE = new PaletteStyleLabel();

    public PaletteStyleLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.settings_palette_style);
    }
}
