/*
 * Produces the default palette as a pair of a decoded name and Palette_BlueGrayTransparent, the
 * style at index 2 of PaletteListFactory's list; ThemePalette.defaultPalette computes it once
 * through a lazy.
 */
package app.settings;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class DefaultPaletteFactory
        extends Lambda<Pair<? extends String, ? extends Integer>>
        implements Function0<Pair<? extends String, ? extends Integer>> {
    public final static DefaultPaletteFactory INSTANCE = new DefaultPaletteFactory();
    
    public DefaultPaletteFactory() {
        super(0);
    }

    @Override
    public Pair invoke() {
        return new Pair(
                StringDecoder.decode(-5947031582345688632L), R.style.Palette_BlueGrayTransparent);
    }
}
