/*
 * Ignores its argument and returns an insertion-ordered map from stored bitrate values to
 * localized labels: "-1" lowest, "0" auto-detected and "1" highest. A new map is built on each
 * call, so the strings are read again from the application instance every time.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class BitrateChoices extends Lambda implements Function1 {

    public static final BitrateChoices INSTANCE = new BitrateChoices();

    public BitrateChoices() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MapsKt.linkedMapOf(
                new Pair<>("-1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.selection_bitrate_lowest)),
                new Pair<>("0", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.auto_detected)),
                new Pair<>("1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.selection_bitrate_highest)));
    }
}
