/*
 * Returns the use2click_mode_in_preview resource string as the title of the PREVIEW_MODE entry. It
 * is fetched from the application instance on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PreviewModeText extends Lambda implements Function1 {
    public static final PreviewModeText INSTANCE = new PreviewModeText();

    public PreviewModeText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.use2click_mode_in_preview);
    }
}
