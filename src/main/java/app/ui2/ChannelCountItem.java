package app.ui2;

import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;

public final class ChannelCountItem extends Lambda implements Function1 {
    public static final ChannelCountItem INSTANCE = new ChannelCountItem();

    public ChannelCountItem() {
        super(1);
    }

    /**
     * The value slot holds the track count as text, e.g. "0" for an empty list; no title is set.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        b_2 icon = b_2.r0;
        int size = controller.tracks.size();
        String value = String.valueOf(size);
        return new Triple(icon, null, value);
    }
}
