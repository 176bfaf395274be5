package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Title for the extended settings group, paired with EnabledFlag in EpgSettings. It is resolved on
 * every call.
 */
public final class ExtendedSettingsTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ExtendedSettingsTitle INSTANCE = new ExtendedSettingsTitle();

    public ExtendedSettingsTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.settings_extended);
    }
}
