/*
 * Title of the extended settings entry, which MainSettings wraps in a FilteredSetting together
 * with IsEnabled; it resolves the string resource on each call and ignores the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ExtendedSettingsTitle extends Lambda implements Function1 {
    public static final ExtendedSettingsTitle INSTANCE = new ExtendedSettingsTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.settings_extended);
    }

    public ExtendedSettingsTitle() {
        super(1);
    }
}
