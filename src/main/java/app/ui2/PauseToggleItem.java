/*
 * Builds the pause menu item with icon j1, whose title and details follow the player's paused
 * state. While playing it shows the "pause on" strings and while paused the "pause off" strings,
 * both resolved through the application instance.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;
import wl.beast.reloaded.R;

public final class PauseToggleItem extends Lambda implements Function1 {
    public static final PauseToggleItem INSTANCE = new PauseToggleItem();

    public PauseToggleItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        IconValue icon = IconValue.j1;

        // A playing player gives the "on" title and a paused player gives the "off" title.
        int titleRes =
                !controller.activity.getPlayer().isPaused()
                        ? R.string.player_menu_set_pause_on_title
                        : R.string.player_menu_set_pause_off_title;

        String title;
        // A resource id of 0 maps to an empty string instead of a getString call.
        if (titleRes == 0) {
            title = "";
        } else {
            title = OttApplication.getInstance().getString(titleRes);
        }

        // This uses the same paused check as the title, so the details match the title's on or off
        // choice.
        int detailsRes =
                !controller.activity.getPlayer().isPaused()
                        ? R.string.player_menu_set_pause_on_details
                        : R.string.player_menu_set_pause_off_details;

        String details;
        // The same zero-id guard as the title applies here.
        if (detailsRes == 0) {
            details = "";
        } else {
            details = OttApplication.getInstance().getString(detailsRes);
        }

        return new Triple(icon, title, details);
    }
}
