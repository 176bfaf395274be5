/*
 * Icon provider for the schedule-EPG-reload item. It ignores the context and returns the constant
 * IconValue.u1; since it holds no state, one shared INSTANCE serves every use.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class VisualIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final VisualIcon INSTANCE = new VisualIcon();

    public VisualIcon() {
        super(1);
    }

    @Override
    public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.u1;
    }
}
