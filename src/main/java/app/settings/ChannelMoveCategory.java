package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ChannelMoveCategory extends i_2 implements a_2 {
    public static final ChannelMoveCategory INSTANCE = new ChannelMoveCategory();

    public ChannelMoveCategory() {
        super(0);
    }

    @Override
    public Object invoke() {
        StringBuilder sb = new StringBuilder();
        OttApplication ottApplication = OttApplication.NONE;
        // Each call gets its own StringBuilder, so calls share no text; cfg_channel_manager is
        // passed ahead of channel_move_cat.
        return Clock.appendLabeledValues(R.string.cfg_channel_manager, -5947053868930987576L, sb, -5947054023549810232L, R.string.channel_move_cat, -5947054045024646712L);
    }
}
