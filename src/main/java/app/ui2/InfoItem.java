/*
 * Supplies one fixed menu item descriptor, a Kotlin Triple of icon, title and details, through a
 * shared singleton function object.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import player2.PlaybackController;

public final class InfoItem extends Lambda implements Function1 {
    public static final InfoItem INSTANCE = new InfoItem();

    /**
     * super(1) declares arity one to the Kotlin Lambda base, matching the single-argument invoke.
     */
    public InfoItem() {
        super(1);
    }

    /**
     * Icon-only descriptor IconValue.A1 with null title and details, for any controller.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast still runs although its result is unused, so a non-null argument of another
        // type throws ClassCastException.
        PlaybackController controller = (PlaybackController) obj;
        return new Triple(
                IconValue.A1,
                null,
                null
        );
    }
}
