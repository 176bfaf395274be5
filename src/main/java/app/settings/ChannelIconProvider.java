/*
 * Always returns materialiconlib's IconValue.B1, whatever ProviderContext is passed in; App uses
 * the shared INSTANCE as the icon of the next-count entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelIconProvider extends Lambda implements Function1 {

    public static final ChannelIconProvider INSTANCE = new ChannelIconProvider();

    public ChannelIconProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B1;
    }
}
