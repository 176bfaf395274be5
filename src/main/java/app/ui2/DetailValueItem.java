/*
 * Builds a menu item descriptor with icon V2, no title, and the current channel's name as its
 * details.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;

public final class DetailValueItem extends Lambda implements Function1 {
    public static final DetailValueItem INSTANCE = new DetailValueItem();

    public DetailValueItem() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // controller.channel must be non-null; a null name passes through as null details.
        return new Triple(
                IconValue.V2,
                null,
                controller.channel.name
        );
    }
}
