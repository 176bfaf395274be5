package app.ui2;

import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;

public final class IconItemFactory extends Lambda implements Function1 {
    public static final IconItemFactory INSTANCE = new IconItemFactory();

    public IconItemFactory() {
        super(1);
    }

    /**
     * Menu item descriptor with icon b_2.u0, no title and no details; the controller is not
     * consulted.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        b_2 icon =
                b_2.u0;

        return new Triple(icon, null, null);
    }
}
