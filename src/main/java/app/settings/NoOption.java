/*
 * A predicate that delegates to SettingsUtils.matchesOption to compare the DISPLAY_MODE setting
 * with "no", and returns that result for any host.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NoOption extends Lambda implements Function1 {
    public static final NoOption INSTANCE = new NoOption();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        return SettingsUtils.matchesOption(AppSettings.DISPLAY_MODE, false, 1, null, "no");
    }

    public NoOption() {
        super(1);
    }
}
