package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Option map for the font style row. The stored keys are fixed English words, and only the labels
 * are translated.
 */
public final class FontSizeOptions extends Lambda implements Function1 {
    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    public FontSizeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Changing a key string breaks any value already saved under the old key. "Normal" reuses
        // the text_normal label.
        return MapsKt.linkedMapOf(new Pair[]{
                new Pair<>("Small", OttApplication.getInstance().getString(R.string.font_size_sm)),
                new Pair<>("Normal", OttApplication.getInstance().getString(R.string.text_normal)),
                new Pair<>("Large", OttApplication.getInstance().getString(R.string.font_size_lr)),
                new Pair<>("Huge", OttApplication.getInstance().getString(R.string.font_size_hg)),
                new Pair<>("Giant", OttApplication.getInstance().getString(R.string.font_size_gi))
        });
    }

}
