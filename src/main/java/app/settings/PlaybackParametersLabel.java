package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlaybackParametersLabel extends Lambda implements Function0 {
    public static final PlaybackParametersLabel INSTANCE = new PlaybackParametersLabel();

    public PlaybackParametersLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text is produced by StringResources.get with player_menu_playback_parameters_title on each call;
        // INSTANCE caches nothing.
        return app.strings.StringResources.get(R.string.player_menu_playback_parameters_title, -5947042251044451896L);
    }
}
