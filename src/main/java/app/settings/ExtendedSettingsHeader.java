/*
 * Header provider returning the localized settings_extended string for any ProviderContext; no
 * field of the context is read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ExtendedSettingsHeader extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ExtendedSettingsHeader INSTANCE = new ExtendedSettingsHeader();

    public ExtendedSettingsHeader() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on each call, so nothing is cached here.
        return OttApplication.getInstance().getString(R.string.settings_extended);
    }
}
