package app.ui2;

import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;

public final class InfoItem extends Lambda implements Function1 {
    public static final InfoItem INSTANCE = new InfoItem();

    public InfoItem() {
        super(1);
    }

    /**
     * Icon-only descriptor b_2.A1 with null title and details, for any controller.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        return new Triple(
                b_2.A1,
                null,
                null
        );
    }
}
