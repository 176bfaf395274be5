/*
 * Picks the auto-next entry's icon from live player state: each invoke reads autoNext from the
 * controller's current stream info and returns U1 when it is set, V1 otherwise.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NextIcon extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public NextIcon(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        return this.menu.playerState.getStreamInfo().autoNext ? net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.U1
                : net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V1;
    }
}
