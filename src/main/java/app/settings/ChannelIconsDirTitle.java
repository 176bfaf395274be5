package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ChannelIconsDirTitle extends i_2 implements l_2 {
    public static final ChannelIconsDirTitle INSTANCE = new ChannelIconsDirTitle();

    public ChannelIconsDirTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Label of the CHANNEL_ICONS_DIR item, resolved on each call.
        return OttApplication.getInstance().getString(R.string.cfg_ch_icons_dir);
    }
}
