/*
 * Composes a channel-manager hint on each call from three Android string resources and one
 * StringDecoder result, all read through OttApplication.getInstance() and StringDecoder; nothing
 * is kept between calls.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class ChannelManagerFavoriteToggle extends Lambda implements Function0 {
    public static final ChannelManagerFavoriteToggle INSTANCE = new ChannelManagerFavoriteToggle();

    public ChannelManagerFavoriteToggle() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.cfg_channel_manager);
        StringDecoder.decode(-5947051545353680440L);
        String decode = StringDecoder.decode(-5947051699972503096L);
        String string2 = OttApplication.getInstance().getString(R.string.player_menu_favorite_on_details);
        StringDecoder.decode(-5947051721447339576L);
        String string3 = OttApplication.getInstance().getString(R.string.player_menu_favorite_off_details);
        StringDecoder.decode(-5947051880361129528L);
        // Order is fixed: channel-manager text, decoded piece, favorite-on details, a literal
        // slash, favorite-off details; e.g. texts M, On and Off with decoded piece d give
        // "MdOn/Off".
        return string + decode + string2 + "/" + string3;
    }
}
