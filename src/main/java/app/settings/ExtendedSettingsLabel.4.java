package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Same R.string.settings_extended text as ExtendedSettingsTitle and ExtendedSettingsHeader, kept
 * as a separate singleton.
 */
public final class ExtendedSettingsLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    public ExtendedSettingsLabel() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.settings_extended);
    }
}
