package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Icon for the user-sources item. It is constant, and the context is not consulted.
 */
public final class SourceIcon extends Lambda implements Function1<ProviderContext, a_2.b_2> {
    public static final SourceIcon INSTANCE = new SourceIcon();

    public SourceIcon() {
        super(1);
    }

    @Override
    public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.k3;
    }
}
