/*
 * Stateless icon function for a settings item; invoke takes a ProviderContext only to fit the
 * Function1 shape shared by the other providers here.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed MaterialDrawableBuilder.IconValue constant for the ban-bad-channels item, independent of the context.
 */
public final class BanBadChannelsIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    /**
     * The class keeps no fields, so every caller can reuse this one instance.
     */
    public static final BanBadChannelsIcon INSTANCE = new BanBadChannelsIcon();

    public BanBadChannelsIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.w0;
    }
}
