/*
 * Reports TRUE only when the context is neither locked nor default, using the same test as
 * NotObscuredPredicate.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenNotMenuPredicate extends Lambda implements Function1 {
    public static final NotHiddenNotMenuPredicate INSTANCE = new NotHiddenNotMenuPredicate();

    public NotHiddenNotMenuPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Object obj = Boolean.FALSE;
        // isBelowThreshold is not checked here, unlike in NoOverlayActivePredicate.
        if (!(providerContext.isLocked || providerContext.isDefault)) {
            obj = Boolean.TRUE;
        }

        return obj;
    }
}
