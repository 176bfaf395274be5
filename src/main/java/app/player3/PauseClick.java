/*
 * Handles the pause entry by passing the negation of the player's G() result to its x method;
 * nothing happens while the controller holds no player.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseClick extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PauseClick(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        a5.w1_2 player = this.menu.playerState.player;
        if (player != null) {
            player.x(!player.G());
        }
        return Unit.INSTANCE;
    }
}
