package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

/**
 * Pairs each label with a font style resource. Normal is listed last, after Giant, so the order is
 * not by size.
 */
public final class FontSizeOptions extends Lambda implements Function0 {
    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    @Override
    public Object invoke() {
        return MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(-5947063751650735672L), wl.beast.reloaded.R.style.FontStyle_Small), new Pair(StringDecoder.decode(-5947063777420539448L), wl.beast.reloaded.R.style.FontStyle_Large), new Pair(StringDecoder.decode(-5947063803190343224L), wl.beast.reloaded.R.style.FontStyle_Huge), new Pair(StringDecoder.decode(-5947063824665179704L), wl.beast.reloaded.R.style.FontStyle_Giant), new Pair(StringDecoder.decode(-5947063850434983480L), wl.beast.reloaded.R.style.FontStyle_Normal)});
    }

    public FontSizeOptions() {
        super(0);
    }
}
