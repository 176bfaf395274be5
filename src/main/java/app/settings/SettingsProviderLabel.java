/*
 * Function that ignores its ProviderContext and returns the settings_provider string from the
 * application resources, looked up on each call.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SettingsProviderLabel extends Lambda<String> implements Function1<ProviderContext, String> {

    public static final SettingsProviderLabel INSTANCE = new SettingsProviderLabel();

    public SettingsProviderLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext ctx) {
        return OttApplication.getInstance().getString(R.string.settings_provider);
    }
}
