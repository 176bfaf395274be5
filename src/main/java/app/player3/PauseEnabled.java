/*
 * Reports whether the pause entry applies: true only when the controller has a player and that
 * player's G() returns false, otherwise false.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseEnabled extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PauseEnabled(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        a5.w1_2 player = this.menu.playerState.player;
        return Boolean.valueOf((player == null || player.G()) ? false : true);
    }
}
