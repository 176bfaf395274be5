/*
 * Reports TRUE only when the context is neither locked nor default.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotObscuredPredicate extends Lambda implements Function1 {
    public static final NotObscuredPredicate INSTANCE = new NotObscuredPredicate();

    public NotObscuredPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        Object obj = Boolean.FALSE;
        // The result starts as FALSE and switches to TRUE only when both flags are clear, and
        // isBelowThreshold is ignored.
        if (!(providerContext.isLocked || providerContext.isDefault)) {
            obj = Boolean.TRUE;
        }

        return obj;
    }
}
