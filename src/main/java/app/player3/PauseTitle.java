/*
 * Picks the pause entry's title from player state each time it is invoked.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PauseTitle extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PauseTitle(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        a5.w1_2 player = this.menu.playerState.player;
        // A missing player is treated like G() returning true, so the pause-on title is shown;
        // only a present player whose G() is false gets the pause-off title.
        if (player != null ? player.G() : true) {
            return OttApplication.getInstance().getString(R.string.player_menu_set_pause_on_title);
        }
        return OttApplication.getInstance().getString(R.string.player_menu_set_pause_off_title);
    }
}
