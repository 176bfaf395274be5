/*
 * Supplies the playback entry's title from the player_menu_playback_parameters_title string, the
 * same resource PlaybackClick uses for its sheet heading.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaybackTitle extends Lambda implements Function0 {
    public static final PlaybackTitle INSTANCE = new PlaybackTitle();

    public PlaybackTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        return OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_title);
    }
}
