/*
 * Title provider that returns the localized cfg_video_effect string whatever ProviderContext is
 * given.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class VideoEffectTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final VideoEffectTitle INSTANCE = new VideoEffectTitle();

    public VideoEffectTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on every invocation.
        return OttApplication.getInstance().getString(R.string.cfg_video_effect);
    }
}
