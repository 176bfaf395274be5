package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Label for the palette style row, resolved from resources on each call.
 */
public final class PaletteStyleLabel extends Lambda implements Function1 {
    public static final PaletteStyleLabel INSTANCE = new PaletteStyleLabel();

    public PaletteStyleLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.settings_palette_style);
    }
}
