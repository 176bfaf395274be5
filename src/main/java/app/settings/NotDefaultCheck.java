/*
 * Returns true unless the hideUiLanguage preference is set, reading it afresh on each call; the
 * argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NotDefaultCheck extends Lambda implements Function1 {
    public static final NotDefaultCheck INSTANCE = new NotDefaultCheck();

    public NotDefaultCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return !Preferences.getBoolean(Preferences.hideUiLanguage, false, 1, null);
    }
}
