/*
 * Builds the text style choice map, ignoring the argument, with four entries in insertion order:
 * "-1" narrow, "0" normal, "1" bold and "2" labelled with the font_size_hg string.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TextStyleOptions extends Lambda implements Function1 {
    public static final TextStyleOptions INSTANCE = new TextStyleOptions();

    public TextStyleOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Labels are resolved on each call, so a language change shows up the next time the map is
        // built.
        return MapsKt.linkedMapOf(new Pair[]{
                new Pair<>("-1", OttApplication.getInstance().getString(R.string.text_narrow)),
                new Pair<>("0", OttApplication.getInstance().getString(R.string.text_normal)),
                new Pair<>("1", OttApplication.getInstance().getString(R.string.text_bold)),
                new Pair<>("2", OttApplication.getInstance().getString(R.string.font_size_hg))
        });
    }
}
