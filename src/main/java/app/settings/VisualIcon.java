package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Icon for the manual reload item. It is constant, and the context is not consulted.
 */
public final class VisualIcon extends Lambda implements Function1<ProviderContext, a_2.b_2> {
    public static final VisualIcon INSTANCE = new VisualIcon();

    public VisualIcon() {
        super(1);
    }

    @Override
    public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.u1;
    }
}
