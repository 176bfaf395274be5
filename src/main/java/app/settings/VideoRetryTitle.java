/*
 * Title provider returning the localized cfg_video_retry string for any ProviderContext, without
 * reading it.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class VideoRetryTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final VideoRetryTitle INSTANCE = new VideoRetryTitle();

    public VideoRetryTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up afresh on each call.
        return OttApplication.getInstance().getString(R.string.cfg_video_retry);
    }
}
