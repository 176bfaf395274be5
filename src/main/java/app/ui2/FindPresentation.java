package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

/**
 * Player menu FIND: the search icon; title from the item's titleRes.
 */
public final class FindPresentation extends Lambda implements Function1 {
    public static final FindPresentation INSTANCE = new FindPresentation();

    public FindPresentation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new Triple(IconValue.Z2, null, null);
    }
}
