/*
 * Icon provider for the clear-downloaded-data item in EpgSettings. It ignores the context and
 * returns the constant IconValue.X, so one shared INSTANCE serves every use.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ClearIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final ClearIcon INSTANCE = new ClearIcon();

    public ClearIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.X;
    }
}
