/*
 * Returns the same settings_player_resize_mode string as ResizeModeTitle, for any ProviderContext,
 * through its own shared instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ResizeModeTitleB extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ResizeModeTitleB INSTANCE = new ResizeModeTitleB();

    public ResizeModeTitleB() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Each title class names its resource itself, so changing one leaves the other as is.
        return OttApplication.getInstance().getString(R.string.settings_player_resize_mode);
    }
}
