package app.settings;

import strings.StringDecoder;

/**
 * Pairs each label with a font style resource. Normal is listed last, after Giant, so the order is
 * not by size.
 */
public final class FontSizeOptions extends hb.i_2 implements gb.a_2 {
    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    @Override
    public Object invoke() {
        return xa.w.C(new wa.c_2[]{new wa.c_2(StringDecoder.decode(-5947063751650735672L), wl.beast.reloaded.R.style.FontStyle_Small), new wa.c_2(StringDecoder.decode(-5947063777420539448L), wl.beast.reloaded.R.style.FontStyle_Large), new wa.c_2(StringDecoder.decode(-5947063803190343224L), wl.beast.reloaded.R.style.FontStyle_Huge), new wa.c_2(StringDecoder.decode(-5947063824665179704L), wl.beast.reloaded.R.style.FontStyle_Giant), new wa.c_2(StringDecoder.decode(-5947063850434983480L), wl.beast.reloaded.R.style.FontStyle_Normal)});
    }

    public FontSizeOptions() {
        super(0);
    }
}
