package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelListLabel extends Lambda implements Function0 {
    public static final ChannelListLabel INSTANCE = new ChannelListLabel();

    public ChannelListLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with cfg_play_action_ch_list on every call; INSTANCE holds no
        // text.
        return app.strings.StringResources.get(R.string.cfg_play_action_ch_list, -5947044948283913784L);
    }
}
