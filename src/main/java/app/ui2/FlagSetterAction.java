/*
 * One-argument action that updates the ChannelMeta it receives. It clears soundSoft to null when
 * the captured player's expectLive flag is set, and otherwise sets it to TRUE. The player must be
 * an ExoPlayerEngine, or the cast fails.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.player.ExoPlayerEngine;
import app.playback.BasePlayer;

public final class FlagSetterAction extends Lambda implements Function1 {
    public final BasePlayer $player;

    public FlagSetterAction(BasePlayer basePlayer) {
        super(1);
        this.$player = basePlayer;
    }

    @Override
    public Object invoke(Object channelMeta) {
        ((ChannelMeta) channelMeta).soundSoft = ((ExoPlayerEngine) this.$player).expectLive ? null : Boolean.TRUE;
        return Unit.INSTANCE;
    }
}
