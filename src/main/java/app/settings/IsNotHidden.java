/*
 * Returns true whenever the context is not locked and looks at no other field; MainSettings uses
 * it as the predicate of the DLNA entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNotHidden extends Lambda implements Function1 {
    public static final IsNotHidden INSTANCE = new IsNotHidden();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return Boolean.valueOf(!ctx.isLocked);
    }

    public IsNotHidden() {
        super(1);
    }
}
