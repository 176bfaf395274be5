/*
 * Names the MODULE_MEDIA_LIBRARY row, preferring a text cached under the "vod" key in
 * OttApplication.cache.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MediaLibraryLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final MediaLibraryLabel INSTANCE = new MediaLibraryLabel();

    public MediaLibraryLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        String label = OttApplication.cache.get("vod");
        // A null entry falls back to settings_media_library. The cache is consulted on each call,
        // so an entry added later takes effect at the next read.
        return label == null ? OttApplication.getInstance().getString(R.string.settings_media_library) : label;
    }
}
