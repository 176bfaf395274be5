package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class PlaybackPropChannel extends i_2 implements a_2 {
    public static final PlaybackPropChannel INSTANCE = new PlaybackPropChannel();

    public PlaybackPropChannel() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // A new builder per call keeps calls apart; player_menu_playback_parameters_title is
        // passed ahead of pla_act_prop_channel.
        return Clock.appendLabeledValues(R.string.player_menu_playback_parameters_title, -5947044278269015608L, sb, -5947044432887838264L, R.string.pla_act_prop_channel, -5947044454362674744L);
    }
}
