/*
 * Kotlin one-argument function whose shared INSTANCE returns true for any argument, including
 * null, so it accepts everything as a filter.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysTrueFilter extends Lambda implements Function1 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override
    public Object invoke(Object obj) {
        return true;
    }

    public AlwaysTrueFilter() {
        super(1);
    }
}
