/*
 * Builds the resize entry's title from the current mode: the resize-mode label, a space and an
 * opening parenthesis, then a detail text picked by the controller's skipSeconds, handed with a
 * closing ')' to MediaDrmFactory.appendWithSuffix.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.MediaDrmFactory;
import wl.beast.reloaded.R;

public final class ResizeTitle extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public ResizeTitle(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        String str;
        StringBuilder append = new StringBuilder().append(OttApplication.getInstance().getString(R.string.settings_player_resize_mode)).append(" (");
        // Values 1 to 8 match the steps ResizeClick cycles through; 5, 6 and 7 use fixed ratio
        // text and the rest use string resources, so mode 6 adds "21:9" after the parenthesis.
        switch (this.menu.playerState.skipSeconds) {
            case 1:
                str = OttApplication.getInstance().getString(R.string.player_menu_aspect_ratio_fit_details);
                break;
            case 2:
                str = OttApplication.getInstance().getString(R.string.player_menu_aspect_ratio_fill_details);
                break;
            case 3:
                str = OttApplication.getInstance().getString(R.string.player_menu_aspect_ratio_zoom_details);
                break;
            case 4:
                str = OttApplication.getInstance().getString(R.string.player_menu_aspect_ratio_zoom_in_details);
                break;
            case 5:
                str = "16:9";
                break;
            case 6:
                str = "21:9";
                break;
            case 7:
                str = "18:9";
                break;
            case 8:
                str = OttApplication.getInstance().getString(R.string.cfg_zoom_shrink);
                break;
            // Any value outside 1 to 8, such as an initial 0, shows the same fit text as mode 1.
            default:
                str = OttApplication.getInstance().getString(R.string.player_menu_aspect_ratio_fit_details);
                break;
        }
        return MediaDrmFactory.appendWithSuffix(append, str, ')');
    }
}
