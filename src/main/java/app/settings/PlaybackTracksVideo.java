/*
 * Composes a video-track label on every call from three string resources read via
 * OttApplication.getInstance() and two StringDecoder results placed between them; no value is
 * cached.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class PlaybackTracksVideo extends Lambda implements Function0 {
    public static final PlaybackTracksVideo INSTANCE = new PlaybackTracksVideo();

    public PlaybackTracksVideo() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_title);
        StringDecoder.decode(-5947042409958241848L);
        String decode = StringDecoder.decode(-5947042564577064504L);
        String string2 = OttApplication.getInstance().getString(R.string.media_tracks);
        StringDecoder.decode(-5947042586051900984L);
        String decode2 = StringDecoder.decode(-5947042740670723640L);
        String string3 = OttApplication.getInstance().getString(R.string.media_tracks_video);
        StringDecoder.decode(-5947042762145560120L);
        // Joins five pieces in fixed order: playback-parameters title, decoded piece, media_tracks
        // text, second decoded piece, media_tracks_video text; e.g. texts P, T, V with decoded
        // pieces x and y give "PxTyV".
        return string + decode + string2 + decode2 + string3;
    }
}
