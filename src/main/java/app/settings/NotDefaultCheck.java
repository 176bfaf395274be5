package app.settings;

import gb.l_2;
import hb.i_2;

/**
 * Check for the UI language row. It is false once hideUiLanguage is set.
 */
public final class NotDefaultCheck extends i_2 implements l_2 {
    public static final NotDefaultCheck INSTANCE = new NotDefaultCheck();

    public NotDefaultCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return !Preferences.getBoolean(Preferences.hideUiLanguage, false, 1, null);
    }
}
