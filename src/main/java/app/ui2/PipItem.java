package app.ui2;

import app.player3.OttApplication;
import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;
import wl.beast.reloaded.R;

public final class PipItem extends Lambda implements Function1 {
    public static final PipItem INSTANCE = new PipItem();

    public PipItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {

        PlaybackController controller =
                (PlaybackController) obj;

        b_2 icon =
                b_2.X1;

        // PiP support is read afresh from the activity's pipSupport value on every call.
        boolean isPipEnabled =
                controller.activity.pipSupport.getValue().isSupported();

        // With PiP supported, the details line carries the playback parameters title; otherwise
        // details stay null.
        if (isPipEnabled) {

            OttApplication app = OttApplication.NONE;

            String title =
                    OttApplication.getInstance()
                            .getString(R.string.player_menu_pip_title);

            // Both branches pass the title through ob.h_2.S with the same arguments, so the titles
            // match.
            title = ob.h_2.S(
                    title,
                    "-",
                    " - ",
                    false,
                    4
            );

            String details =
                    OttApplication.getInstance().getString(
                            R.string.player_menu_playback_parameters_title
                    );

            return new Triple(
                    icon,
                    title,
                    details
            );

        } else {

            OttApplication app = OttApplication.NONE;

            String title =
                    OttApplication.getInstance()
                            .getString(R.string.player_menu_pip_title);

            title = ob.h_2.S(
                    title,
                    "-",
                    " - ",
                    false,
                    4
            );

            return new Triple(
                    icon,
                    title,
                    null
            );
        }
    }
}
