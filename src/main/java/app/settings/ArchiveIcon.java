/*
 * Provides a settings icon as a stateless Function1 over ProviderContext, exposed through one
 * shared INSTANCE so callers need not allocate their own.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed MaterialDrawableBuilder.IconValue constant for the archive group; the context is ignored.
 */
public final class ArchiveIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final ArchiveIcon INSTANCE = new ArchiveIcon();

    public ArchiveIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        // Enum constants are singletons, so every call returns the identical object.
        return MaterialDrawableBuilder.IconValue.u0;
    }
}
