/*
 * Title provider returning the localized media_tracks_sub string, which TrackLanguageSummary also
 * embeds, for any ProviderContext.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SubtitleTrackTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final SubtitleTrackTitle INSTANCE = new SubtitleTrackTitle();

    public SubtitleTrackTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Resolved on each call, not cached.
        return OttApplication.getInstance().getString(R.string.media_tracks_sub);
    }
}
