package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ChannelListTvGuide extends i_2 implements a_2 {
    public static final ChannelListTvGuide INSTANCE = new ChannelListTvGuide();

    public ChannelListTvGuide() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // Each call uses its own StringBuilder, so calls share no text; cfg_play_action_ch_list is
        // passed before menu_tv_guide.
        return Clock.appendLabeledValues(R.string.cfg_play_action_ch_list, -5947055526788363832L, sb, -5947055681407186488L, R.string.menu_tv_guide, -5947055702882022968L);
    }
}
