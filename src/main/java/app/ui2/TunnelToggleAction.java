/*
 * One-argument callback that stores a "tun" extra on the given ChannelMeta: -1 when the player's
 * expectFlag is Boolean.TRUE, otherwise 1.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.playback.BasePlayer;
import app.player.ExoPlayerEngine;

public final class TunnelToggleAction extends Lambda implements Function1 {
    public final  BasePlayer settings;

    public TunnelToggleAction( BasePlayer settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object it) {

         ChannelMeta meta = (ChannelMeta)it;
         // settings must be an ExoPlayerEngine, or this cast throws ClassCastException.
         ExoPlayerEngine engine = ((ExoPlayerEngine) settings);

         // A false or null expectFlag both give 1.
         int value = Intrinsics.areEqual(engine.expectFlag, Boolean.TRUE) ? -1 : 1;

        // value is always -1 or 1 here, so the stored extra is always a number.
        meta.putExtra("tun", ((Number)value).intValue() == 0 ? null : value);

        return Unit.INSTANCE;
    }
}
