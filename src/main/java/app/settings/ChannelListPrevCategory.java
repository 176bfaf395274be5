package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ChannelListPrevCategory extends i_2 implements a_2 {
    public static final ChannelListPrevCategory INSTANCE = new ChannelListPrevCategory();

    public ChannelListPrevCategory() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // Each call gets its own builder, so calls share no text; cfg_play_action_ch_list is
        // passed ahead of prev_category.
        return Clock.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947051210346231352L, sb, -5947051364965054008L, R.string.prev_category, -5947051386439890488L);
    }
}
