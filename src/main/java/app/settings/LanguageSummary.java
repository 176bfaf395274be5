package app.settings;

import common.Equality;
import gb.l_2;
import hb.i_2;
import util.JsonUtils;

/**
 * Summary for the UI language row. It returns null when no language tag resolves.
 */
public final class LanguageSummary extends i_2 implements l_2 {
    public static final LanguageSummary INSTANCE = new LanguageSummary();

    public LanguageSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String languageTag = JsonUtils.normalizeLanguage(Preferences.getString(Preferences.uiLanguage, false, 1, null));
        if (languageTag == null) {
            return null;
        }
        // English shows only the language name. Other languages get an English "Change app
        // language" line.
        if (Equality.areEqual(languageTag, "en")) {
            // The lookup uses the raw preference value, not the normalized tag.
            wa.c_2 pair = (wa.c_2) Preferences.languages.get(Preferences.getString(Preferences.uiLanguage, false, 1, null));
            if (pair != null) {
                return (String) pair.e;
            }
            return null;
        }
        StringBuilder sb = new StringBuilder();
        wa.c_2 pair2 = (wa.c_2) Preferences.languages.get(Preferences.getString(Preferences.uiLanguage, false, 1, null));
        return StringUtils.appendTwo(sb, pair2 != null ? (String) pair2.e : null, "\nChange app language");
    }
}
