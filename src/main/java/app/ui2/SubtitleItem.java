package app.ui2;

import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;

public final class SubtitleItem extends Lambda implements Function1 {
    public static final SubtitleItem INSTANCE = new SubtitleItem();

    public SubtitleItem() {
        super(1);
    }

    /**
     * Icon-only descriptor b_2.A with null title and details, independent of the controller.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        return new Triple(
                b_2.A,
                null,
                null
        );
    }
}
