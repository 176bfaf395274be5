/*
 * Returns the cfg_video_preview_sound resource string as the title of the PREVIEW_SOUND entry in
 * PreviewSettings. It is fetched from the application instance on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PreviewSoundText extends Lambda implements Function1 {
    public static final PreviewSoundText INSTANCE = new PreviewSoundText();

    public PreviewSoundText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.cfg_video_preview_sound);
    }
}
