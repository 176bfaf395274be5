package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Icon for the history-limit item. It is constant regardless of context.
 */
public final class EpgIcon extends Lambda implements Function1<ProviderContext, a_2.b_2> {
    public static final EpgIcon INSTANCE = new EpgIcon();

    public EpgIcon() {
        super(1);
    }

    @Override
    public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.u0;
    }
}
