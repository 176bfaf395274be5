/*
 * Ignores its argument and always returns Boolean.TRUE; use the shared INSTANCE wherever a
 * match-everything predicate is needed.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TruthyCheck extends Lambda implements Function1 {
    public static final TruthyCheck INSTANCE = new TruthyCheck();

    @Override
    public final java.lang.Object invoke(java.lang.Object it) {
        return Boolean.TRUE;
    }

    public TruthyCheck() {
        super(1);
    }
}
