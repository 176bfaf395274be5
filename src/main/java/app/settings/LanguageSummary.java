/*
 * Builds the summary for the UI language row from Preferences.uiLanguage. A stored value that
 * trimToNull turns into null gives no summary; "en" gives just the first string of its
 * Preferences.languages pair; any other tag gives that name joined by StringUtils.appendTwo with a
 * second line reading "Change app language".
 */
package app.settings;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;

public final class LanguageSummary extends Lambda implements Function1 {
    public static final LanguageSummary INSTANCE = new LanguageSummary();

    public LanguageSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String languageTag = JsonUtils.trimToNull(Preferences.getString(Preferences.uiLanguage, false, 1, null));
        if (languageTag == null) {
            return null;
        }
        if (Intrinsics.areEqual(languageTag, "en")) {
            Pair pair = (Pair) Preferences.languages.get(Preferences.getString(Preferences.uiLanguage, false, 1, null));
            if (pair != null) {
                return (String) pair.getFirst();
            }
            // An "en" tag with no entry in the language map also yields null.
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Pair pair2 = (Pair) Preferences.languages.get(Preferences.getString(Preferences.uiLanguage, false, 1, null));
        return StringUtils.appendTwo(sb, pair2 != null ? (String) pair2.getFirst() : null, "\nChange app language");
    }
}
