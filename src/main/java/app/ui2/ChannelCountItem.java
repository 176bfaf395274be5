/*
 * Builds a menu item descriptor with icon r0, no title, and details text giving how many entries
 * the controller's tracks list holds.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;

public final class ChannelCountItem extends Lambda implements Function1 {
    public static final ChannelCountItem INSTANCE = new ChannelCountItem();

    public ChannelCountItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        IconValue icon = IconValue.r0;
        // An empty list yields the details "0", and a list of 12 tracks yields "12"; tracks must
        // be non-null or size() throws.
        int size = controller.tracks.size();
        String value = String.valueOf(size);
        return new Triple(icon, null, value);
    }
}
