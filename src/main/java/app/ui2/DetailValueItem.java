package app.ui2;

import gb.Function1;
import hb.Lambda;
import net.steamcrafted.materialiconlib.a_2.b_2;
import player2.PlaybackController;
import wa.Triple;

public final class DetailValueItem extends Lambda implements Function1 {
    public static final DetailValueItem INSTANCE = new DetailValueItem();

    public DetailValueItem() {
        super(1);
    }

    /**
     * The value slot shows the channel name; the controller's channel must be non-null here.
     */
    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        return new Triple(
                b_2.V2,
                null,
                controller.channel.name
        );
    }
}
