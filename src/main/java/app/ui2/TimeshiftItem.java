/*
 * Builds the timeshift menu item with icon D, no title, and a details line that reads "timeshift
 * on" in mode 0 and "timeshift off" in every other mode.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;
import wl.beast.reloaded.R;

public final class TimeshiftItem extends Lambda implements Function1 {
    public static final TimeshiftItem INSTANCE = new TimeshiftItem();

    public TimeshiftItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        IconValue icon =
                IconValue.D;

        // Mode 1, like any nonzero value, picks the "off" details.
        int stringRes =
                controller.mode == 0
                        ? R.string.player_menu_timeshift_on_details
                        : R.string.player_menu_timeshift_off_details;

        String description;
        // A resource id of 0 yields empty details instead of a resource lookup.
        if (stringRes == 0) {
            description = "";
        } else {
            description = OttApplication.getInstance().getString(stringRes);
        }

        // The title slot stays null, so only the icon and the details are set.
        return new Triple(icon, null, description);
    }
}
