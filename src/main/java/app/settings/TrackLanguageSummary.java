/*
 * Summary text shaped as track_language, then media_tracks_audio and media_tracks_sub inside
 * parentheses separated by a comma.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TrackLanguageSummary extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final TrackLanguageSummary INSTANCE = new TrackLanguageSummary();

    public TrackLanguageSummary() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Uses the same media_tracks_sub resource as SubtitleTrackTitle; all three lookups run on
        // every call.
        return OttApplication.getInstance().getString(R.string.track_language) + " (" + OttApplication.getInstance().getString(R.string.media_tracks_audio) + ", " + OttApplication.getInstance().getString(R.string.media_tracks_sub) + ")";
    }
}
