package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.a_2;

public final class ClearIcon extends Lambda implements Function1<ProviderContext, a_2.b_2> {
    public static final ClearIcon INSTANCE = new ClearIcon();

    public ClearIcon() {
        super(1);
    }

    @Override
    public a_2.b_2 invoke(ProviderContext providerContext) {
        // Constant icon for the clear-data item. The context is unused.
        return a_2.b_2.X;
    }
}
