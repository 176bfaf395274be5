/*
 * Icon provider for the user-sources item. It ignores the context and returns the constant
 * IconValue.k3; since it holds no state, one shared INSTANCE serves every use.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class SourceIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final SourceIcon INSTANCE = new SourceIcon();

    public SourceIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.k3;
    }
}
