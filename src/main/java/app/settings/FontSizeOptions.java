package app.settings;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

/**
 * Font sizes. Called without an argument, pairs each stored key with a font style resource
 * (Normal is listed last, after Giant, so the order is not by size). Called with the context, it
 * is the option map of the font style row: the stored keys are the same as the first map's, and only the
 * labels are translated.
 */
public final class FontSizeOptions extends Lambda implements Function0, Function1 {
    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    @Override
    public Object invoke() {
        return MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(-5947063751650735672L), wl.beast.reloaded.R.style.FontStyle_Small), new Pair(StringDecoder.decode(-5947063777420539448L), wl.beast.reloaded.R.style.FontStyle_Large), new Pair(StringDecoder.decode(-5947063803190343224L), wl.beast.reloaded.R.style.FontStyle_Huge), new Pair(StringDecoder.decode(-5947063824665179704L), wl.beast.reloaded.R.style.FontStyle_Giant), new Pair(StringDecoder.decode(-5947063850434983480L), wl.beast.reloaded.R.style.FontStyle_Normal)});
    }

    @Override
    public Object invoke(Object o) {
        // The stored keys are the style map's own, so a choice resolves to its style. "Normal"
        // reuses the text_normal label.
        return MapsKt.linkedMapOf(new Pair[]{
                new Pair<>(StringDecoder.decode(-5947063751650735672L), OttApplication.getInstance().getString(R.string.font_size_sm)),
                new Pair<>(StringDecoder.decode(-5947063850434983480L), OttApplication.getInstance().getString(R.string.text_normal)),
                new Pair<>(StringDecoder.decode(-5947063777420539448L), OttApplication.getInstance().getString(R.string.font_size_lr)),
                new Pair<>(StringDecoder.decode(-5947063803190343224L), OttApplication.getInstance().getString(R.string.font_size_hg)),
                new Pair<>(StringDecoder.decode(-5947063824665179704L), OttApplication.getInstance().getString(R.string.font_size_gi))
        });
    }

    public FontSizeOptions() {
        super(0);
    }
}
