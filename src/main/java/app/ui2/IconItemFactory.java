package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;

public final class IconItemFactory extends Lambda implements Function1 {
    public static final IconItemFactory INSTANCE = new IconItemFactory();

    public IconItemFactory() {
        super(1);
    }

    /**
     * Menu item descriptor with icon IconValue.u0, no title and no details; the controller is not
     * consulted.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        IconValue icon =
                IconValue.u0;

        return new Triple(icon, null, null);
    }
}
