package app.ui2;

import app.player3.OttApplication;
import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;
import wl.beast.reloaded.R;

public final class TimeshiftItem extends Lambda implements Function1 {
    public static final TimeshiftItem INSTANCE = new TimeshiftItem();

    public TimeshiftItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        b_2 icon =
                b_2.D;

        // Mode 0 shows the "on" details and every other mode the "off" details; the title slot
        // stays null.
        int stringRes =
                controller.mode == 0
                        ? R.string.player_menu_timeshift_on_details
                        : R.string.player_menu_timeshift_off_details;

        String description;
        if (stringRes == 0) {
            description = "";
        } else {
            OttApplication app = OttApplication.NONE;
            description = OttApplication.getInstance().getString(stringRes);
        }

        return new Triple(icon, null, description);
    }
}
