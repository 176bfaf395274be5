/*
 * Builds the picture-in-picture menu item with icon X1. The title is the PiP string with each
 * hyphen padded by spaces, and details appear only while the PiP overlay is showing.
 */
package app.ui2;

import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;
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

        IconValue icon =
                IconValue.X1;

        // pipOverlay.getValue() must return a non-null overlay, or isShowing throws.
        boolean isPipEnabled =
                controller.activity.pipOverlay.getValue().isShowing();

        // While the overlay is showing, details hold the playback-parameters title; otherwise
        // details are null.
        if (isPipEnabled) {

            String title =
                    OttApplication.getInstance()
                            .getString(R.string.player_menu_pip_title);

            // Both branches pass the title through StringsKt.replace with the same arguments, so the titles
            // match.
            title = StringsKt.replace(
                    title,
                    "-",
                    " - ",
                    false);

            // The details reuse the playback-parameters title string rather than a PiP-specific
            // one.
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

            String title =
                    OttApplication.getInstance()
                            .getString(R.string.player_menu_pip_title);

            // With ignoreCase false, each "-" becomes " - ", so "A-B" turns into "A - B", and an
            // already spaced "A - B" turns into "A  -  B".
            title = StringsKt.replace(
                    title,
                    "-",
                    " - ",
                    false);

            // Without the overlay, the item has only an icon and a title.
            return new Triple(
                    icon,
                    title,
                    null
            );
        }
    }
}
