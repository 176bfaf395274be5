package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PlaybackSwitchCodec extends i_2 implements a_2 {
    public static final PlaybackSwitchCodec INSTANCE = new PlaybackSwitchCodec();

    public PlaybackSwitchCodec() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A fresh builder per call keeps calls apart; player_menu_playback_parameters_title is
        // passed ahead of play_switch_codec.
        return Clock.appendLabeledValues(R.string.player_menu_playback_parameters_title, -5947043943261566520L, sb, -5947044097880389176L, R.string.play_switch_codec, -5947044119355225656L);
    }
}
