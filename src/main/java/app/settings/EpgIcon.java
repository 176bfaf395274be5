/*
 * Icon provider for the EPG history-limit item. It ignores the context and returns the constant
 * IconValue.u0; since it holds no state, a single shared INSTANCE is enough.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class EpgIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final EpgIcon INSTANCE = new EpgIcon();

    public EpgIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.u0;
    }
}
