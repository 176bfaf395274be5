/*
 * Title provider returning the localized settings_player_resize_mode string for any
 * ProviderContext; the context is not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ResizeModeTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ResizeModeTitle INSTANCE = new ResizeModeTitle();

    public ResizeModeTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on each call rather than cached.
        return OttApplication.getInstance().getString(R.string.settings_player_resize_mode);
    }
}
