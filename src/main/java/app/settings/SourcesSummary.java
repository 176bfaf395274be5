/*
 * Summary of the VOD sources entry, with one stored source per line, or null when the preference
 * is unset.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourcesSummary extends Lambda implements Function1 {
    public static final SourcesSummary INSTANCE = new SourcesSummary();

    @Override // Function1
    public Object invoke(Object obj) {
        String raw = AppSettings.getString$default(AppSettings.USER_VOD_SOURCES, false, 1, null);
        if (raw != null) {
            // Splits on ';', maps each piece through OptionKeyParser and joins the results with
            // newlines. A limit of -1 means no limit, so "..." is never added. "a;b" gives two
            // lines.
            return CollectionsKt.joinToString(StringsKt.split(raw, new char[]{';'}, false, 0), "\n", "", "", -1, "...", OptionKeyParser.INSTANCE);
        }
        return null;
    }

    public SourcesSummary() {
        super(1);
    }
}
