/*
 * Returns a new insertion-ordered map of three stored values to localized labels: "-1" no, "0"
 * auto-detected and "1" yes. The keys match those of BitrateChoices, but "-1" and "1" carry other
 * labels. ArchiveSetting uses it for the MEDIA_TUNNELING entry.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class YesNoAutoChoices extends Lambda implements Function1 {

    public static final YesNoAutoChoices INSTANCE = new YesNoAutoChoices();

    public YesNoAutoChoices() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MapsKt.linkedMapOf(
                new Pair<>("-1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no)),
                new Pair<>("0", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.auto_detected)),
                new Pair<>("1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.yes)));
    }
}
