/*
 * Builds a menu item with icon a0 and no details, whose title reads "select channel" in mode 0 and
 * "select archive" in every other mode.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;
import wl.beast.reloaded.R;

public final class SelectChannelArchiveItem extends Lambda implements Function1 {
    public static final SelectChannelArchiveItem INSTANCE = new SelectChannelArchiveItem();

    public SelectChannelArchiveItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        IconValue icon =
                IconValue.a0;

        // Mode 1, like any nonzero value, picks the archive title.
        int stringRes =
                controller.mode == 0
                        ? R.string.player_menu_select_channel_title
                        : R.string.player_menu_select_archive_title;

        String title;
        // A resource id of 0 yields an empty title instead of a resource lookup.
        if (stringRes == 0) {
            title = "";
        } else {
            title = OttApplication.getInstance().getString(stringRes);
        }

        return new Triple(icon, title, null);
    }
}
