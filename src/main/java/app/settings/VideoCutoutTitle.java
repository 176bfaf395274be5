/*
 * Title provider returning the localized cfg_video_cutout string for any ProviderContext; the
 * context is not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class VideoCutoutTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final VideoCutoutTitle INSTANCE = new VideoCutoutTitle();

    public VideoCutoutTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up on each call.
        return OttApplication.getInstance().getString(R.string.cfg_video_cutout);
    }
}
