package app.ui2;

import app.background.tasks.ChannelMeta;
import app.player.ExoPlayerEngine;
import app.playback.BasePlayer;

/**
 * One-argument callback that sets soundSoft on a ChannelMeta based on the captured player.
 */
public final class FlagSetterAction extends hb.i_2 implements gb.l_2 {
    public final BasePlayer $player;

    public FlagSetterAction(BasePlayer basePlayer) {
        super(1);
        this.$player = basePlayer;
    }

    /**
     * With expectLive the flag is cleared to null, otherwise it is forced to TRUE. The player must
     * be an ExoPlayerEngine, or the cast fails.
     */
    @Override
    public Object invoke(Object channelMeta) {
        ((ChannelMeta) channelMeta).soundSoft = ((ExoPlayerEngine) this.$player).expectLive ? null : Boolean.TRUE;
        return wa.h_2.a;
    }
}
