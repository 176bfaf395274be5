/*
 * Title provider that returns the localized cfg_fine_tune_volume string whatever ProviderContext
 * is passed in.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class FineTuneVolumeTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final FineTuneVolumeTitle INSTANCE = new FineTuneVolumeTitle();

    public FineTuneVolumeTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // The lookup happens on every call rather than once.
        return OttApplication.getInstance().getString(R.string.cfg_fine_tune_volume);
    }
}
