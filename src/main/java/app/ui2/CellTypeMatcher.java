/*
 * Holds a one-argument function, shared through INSTANCE, that returns true for a Category or for
 * any value that is neither a Channel nor an Episode, including null.
 */
package app.ui2;

import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CellTypeMatcher extends Lambda implements Function1 {
    public static final CellTypeMatcher INSTANCE = new CellTypeMatcher();

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(item instanceof Category || !(item instanceof Channel) && !(item instanceof Episode));
    }

    public CellTypeMatcher() {
        super(1);
    }
}
