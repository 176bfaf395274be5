/*
 * Composes an audio-track label on each call from three string resources read via
 * OttApplication.getInstance() and two StringDecoder results placed between them; no value is
 * cached.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class PlaybackTracksAudio extends Lambda implements Function0 {
    public static final PlaybackTracksAudio INSTANCE = new PlaybackTracksAudio();

    public PlaybackTracksAudio() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_title);
        StringDecoder.decode(-5947042921059350072L);
        String decode = StringDecoder.decode(-5947043075678172728L);
        String string2 = OttApplication.getInstance().getString(R.string.media_tracks);
        StringDecoder.decode(-5947043097153009208L);
        String decode2 = StringDecoder.decode(-5947043251771831864L);
        String string3 = OttApplication.getInstance().getString(R.string.media_tracks_audio);
        StringDecoder.decode(-5947043273246668344L);
        // Joins five pieces in fixed order: playback-parameters title, decoded piece, media_tracks
        // text, second decoded piece, audio-track text; e.g. texts P, T, A with decoded pieces x
        // and y give "PxTyA".
        return string + decode + string2 + decode2 + string3;
    }
}
