package app.player3;

import functions.Function0;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Stateless, so one INSTANCE is shared; the string is read on each call.
 */
public final class PlaybackTitle extends LambdaBase implements Function0 {
    public static final PlaybackTitle INSTANCE = new PlaybackTitle();

    public PlaybackTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        return OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_title);
    }
}
