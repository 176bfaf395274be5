/*
 * Produces a label on each call by passing the player_menu_playback_parameters_title and
 * sleep_timer ids, three long constants and a fresh StringBuilder to
 * MediaDrmFactory.appendLabeledValues.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaybackSleepTimer extends Lambda implements Function0 {
    /**
     * Created once at class initialization; the constructor is still public.
     */
    public static final PlaybackSleepTimer INSTANCE = new PlaybackSleepTimer();

    public PlaybackSleepTimer() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        return MediaDrmFactory.appendLabeledValues(R.string.player_menu_playback_parameters_title, -5947052198188709432L, sb, -5947052352807532088L, R.string.sleep_timer, -5947052374282368568L);
    }
}
