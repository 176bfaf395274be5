/*
 * Composes a subtitle-track label on every call from three string resources fetched through
 * OttApplication.getInstance() and two StringDecoder results between them; nothing persists across
 * calls.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class PlaybackTracksSub extends Lambda implements Function0 {
    public static final PlaybackTracksSub INSTANCE = new PlaybackTracksSub();

    public PlaybackTracksSub() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_title);
        StringDecoder.decode(-5947043432160458296L);
        String decode = StringDecoder.decode(-5947043586779280952L);
        String string2 = OttApplication.getInstance().getString(R.string.media_tracks);
        StringDecoder.decode(-5947043608254117432L);
        String decode2 = StringDecoder.decode(-5947043762872940088L);
        String string3 = OttApplication.getInstance().getString(R.string.media_tracks_sub);
        StringDecoder.decode(-5947043784347776568L);
        // Joins five pieces in fixed order: playback-parameters title, decoded piece, media_tracks
        // text, second decoded piece, media_tracks_sub text; e.g. texts P, T, S with decoded
        // pieces x and y give "PxTyS".
        return string + decode + string2 + decode2 + string3;
    }
}
