/*
 * Reports TRUE only when none of the context flags isBelowThreshold, isLocked and isDefault is
 * set.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOverlayActivePredicate extends Lambda implements Function1 {
    public static final NoOverlayActivePredicate INSTANCE = new NoOverlayActivePredicate();

    public NoOverlayActivePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Object obj = Boolean.FALSE;
        // Any single flag being true is enough to return FALSE, for example isDefault set on its
        // own.
        if (!(providerContext.isBelowThreshold || providerContext.isLocked || providerContext.isDefault)) {
            obj = Boolean.TRUE;
        }

        return obj;
    }
}
