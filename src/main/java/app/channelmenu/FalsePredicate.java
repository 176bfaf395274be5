/*
 * Shared predicate that ignores its argument and returns Boolean.FALSE for every input, including
 * null.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FalsePredicate extends Lambda implements Function1 {
    public static final FalsePredicate instance = new FalsePredicate();

    public FalsePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object historyEntry) {
        return Boolean.FALSE;
    }
}
