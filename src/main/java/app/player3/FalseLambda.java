/*
 * Shared stateless predicate that answers false for every ProviderContext; the argument is only
 * cast, so any other type fails with ClassCastException.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

public final class FalseLambda extends Lambda implements Function1 {
    public static final FalseLambda INSTANCE = new FalseLambda();

    public FalseLambda() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext it = (ProviderContext) obj;
        return Boolean.FALSE;
    }
}
