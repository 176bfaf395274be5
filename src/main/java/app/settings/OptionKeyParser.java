/*
 * Turns a "label,key" string into display text: a non-blank part before the last comma wins,
 * otherwise the title SourceTitles gives for the part after it, otherwise that part itself.
 */
package app.settings;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;
import app.sources.SourceTitles;

public final class OptionKeyParser extends Lambda implements Function1 {
    public static final OptionKeyParser INSTANCE = new OptionKeyParser();

    // Resolves the part before the comma first, then falls back to the part after it.
    @Override
    public Object invoke(Object obj) {
        String s = (String) obj;
        // With no comma the whole string counts as the part after it.
        String afterComma = StringsKt.substringAfterLast(s, ',', s);
        int commaIndex = StringsKt.lastIndexOf(s, ',', StringsKt.getLastIndex(s), false);
        // "News,abc" gives commaIndex 4 and returns "News"; ",abc" leaves a blank prefix, so
        // titleFor("abc") is tried.
        String mapped = JsonUtils.nullIfBlank(commaIndex == -1 ? "" : s.substring(0, commaIndex));
        if (mapped == null) {
            String fallback = SourceTitles.instance.titleFor(afterComma);
            if (fallback == null) {
                return afterComma;
            }
            return fallback;
        }
        return mapped;
    }

    public OptionKeyParser() {
        super(1);
    }
}
