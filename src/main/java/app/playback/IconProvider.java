/*
 * Singleton callback that returns the L0 icon value from MaterialDrawableBuilder for any
 * ProviderContext. The context is only cast, and the decoded string is not kept.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;
import app.strings.StringDecoder;

public final class IconProvider extends Lambda implements Function1 {

    public static final IconProvider INSTANCE =
            new IconProvider();

    public IconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringDecoder.decode(-5947100830103402040L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L0;
    }
}
