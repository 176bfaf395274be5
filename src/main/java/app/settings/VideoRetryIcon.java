/*
 * Stateless icon function reached through a shared INSTANCE; invoke takes a ProviderContext only
 * to match the common Function1 shape.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed MaterialDrawableBuilder.IconValue constant for the video-retry item; the context argument is not read.
 */
public final class VideoRetryIcon extends Lambda<MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, MaterialDrawableBuilder.IconValue> {
    /**
     * No fields are kept, so every caller can use this one instance.
     */
    public static final VideoRetryIcon INSTANCE = new VideoRetryIcon();

    public VideoRetryIcon() {
        super(1);
    }

    @Override public MaterialDrawableBuilder.IconValue invoke(ProviderContext providerContext) {
        return MaterialDrawableBuilder.IconValue.w1;
    }
}
