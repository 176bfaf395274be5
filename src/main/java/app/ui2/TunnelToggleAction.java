package app.ui2;

import app.background.tasks.ChannelMeta;
import app.playback.BasePlayer;
import app.player.ExoPlayerEngine;

public final class TunnelToggleAction extends hb.i_2 implements gb.l_2 {
    public final  BasePlayer settings;

    public TunnelToggleAction( BasePlayer settings) {
        super(1);
        this.settings = settings;
    }

    /**
     * settings must be an ExoPlayerEngine. The "tun" extra is -1 when expectFlag is Boolean.TRUE,
     * and 1 otherwise, including when it is null.
     */
    @Override
    public Object invoke(Object it) {

         ChannelMeta meta = (ChannelMeta)it;
         ExoPlayerEngine engine = ((ExoPlayerEngine) settings);

         int value = n1.a_2.b(engine.expectFlag, Boolean.TRUE) ? -1 : 1;

        meta.putExtra("tun", ((Number)value).intValue() == 0 ? null : value);

        return wa.h_2.a;
    }
}
