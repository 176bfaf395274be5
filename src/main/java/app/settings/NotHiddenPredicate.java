/*
 * Reports whether the context is not locked, and isDefault and isBelowThreshold have no effect on
 * the answer.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenPredicate extends Lambda implements Function1 {
    public static final NotHiddenPredicate INSTANCE = new NotHiddenPredicate();

    public NotHiddenPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // The result is the boxed negation of isLocked.
        return Boolean.valueOf(!providerContext.isLocked);
    }
}
