package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Returns a fixed MaterialDrawableBuilder.IconValue constant for the track-language item; the context is not consulted.
 */
public final class TrackLanguageIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    public static final TrackLanguageIcon INSTANCE = new TrackLanguageIcon();

    public TrackLanguageIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.i2;
    }
}
