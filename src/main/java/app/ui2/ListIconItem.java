package app.ui2;

import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;

public final class ListIconItem extends Lambda implements Function1 {
    public static final ListIconItem INSTANCE = new ListIconItem();

    public ListIconItem() {
        super(1);
    }

    /**
     * Icon-only descriptor b_2.L with null title and details, the same for every controller.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        return new Triple(
                b_2.L,
                null,
                null
        );
    }
}
