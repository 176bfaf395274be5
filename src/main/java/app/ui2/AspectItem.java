package app.ui2;

import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;

public final class AspectItem extends Lambda implements Function1 {
    public static final AspectItem INSTANCE = new AspectItem();

    public AspectItem() {
        super(1);
    }

    /**
     * Icon-only descriptor b_2.O1 with null title and details, for any controller.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        return new Triple(
                b_2.O1,
                null,
                null
        );
    }
}
