package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed icon for the codec entry, independent of the context.
 */
public final class CodecIcon extends Lambda implements Function1 {
    public static final CodecIcon INSTANCE = new CodecIcon();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I2;
    }

    public CodecIcon() {
        super(1);
    }
}
