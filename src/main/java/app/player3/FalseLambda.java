package app.player3;

import app.settings.ProviderContext;
import gb.Function1;
import hb.Lambda;

/**
 * Stateless predicate that answers false for every context, through one shared INSTANCE.
 */
public final class FalseLambda extends Lambda implements Function1 {
    public static final FalseLambda INSTANCE = new FalseLambda();

    public FalseLambda() {
        super(1);
    }

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext it = (ProviderContext) obj;
        return Boolean.FALSE;
    }
}
