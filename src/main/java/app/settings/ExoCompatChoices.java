/*
 * Returns a new insertion-ordered map from the three stored values for the EXO_QUALITY entry to
 * their localized labels: "auto", "compat" and "max". linkedMapOf keeps the pairs in the order
 * written, and each call reads the strings again from the application instance.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class ExoCompatChoices extends Lambda implements Function1 {

    public static final ExoCompatChoices INSTANCE = new ExoCompatChoices();

    public ExoCompatChoices() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MapsKt.linkedMapOf(
                new Pair<>("auto", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.choose_auto)),
                new Pair<>("compat", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_exo_compat)),
                new Pair<>("max", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_codec_exo_max)));
    }
}
