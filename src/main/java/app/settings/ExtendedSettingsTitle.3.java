package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Returns R.string.settings_extended, the same text as ExtendedSettingsLabel and
 * ExtendedSettingsHeader, resolved per call.
 */
public final class ExtendedSettingsTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ExtendedSettingsTitle INSTANCE = new ExtendedSettingsTitle();

    public ExtendedSettingsTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.settings_extended);
    }
}
