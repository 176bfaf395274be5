/*
 * Icon supplier taking a ProviderContext. It ignores the context and returns the X material icon,
 * and it is shared through a single INSTANCE.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

import app.strings.StringDecoder;

public final class ClearDataIconGetter extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final ClearDataIconGetter INSTANCE = new ClearDataIconGetter();
    public ClearDataIconGetter() {
        super(1);
    }
    @Override
    public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke(ProviderContext context) {
        StringDecoder.decode(-5947180467387004472L);
        // The result never varies, whatever context is passed.
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.X;
    }
}
