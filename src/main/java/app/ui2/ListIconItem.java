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

public final class ListIconItem extends Lambda implements Function1 {
    public static final ListIconItem INSTANCE = new ListIconItem();

    /**
     * super(1) declares arity one to the Kotlin Lambda base, matching the single-argument invoke.
     */
    public ListIconItem() {
        super(1);
    }

    /**
     * Icon-only descriptor IconValue.L with null title and details, the same for every controller.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast still runs although its result is unused, so a non-null argument of another
        // type throws ClassCastException.
        PlaybackController controller = (PlaybackController) obj;

        return new Triple(
                IconValue.L,
                null,
                null
        );
    }
}
