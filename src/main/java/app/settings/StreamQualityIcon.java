/*
 * Returns the fixed icon constant p1 from the material icon library, whatever context is passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamQualityIcon extends Lambda implements Function1 {
    public static final StreamQualityIcon INSTANCE = new StreamQualityIcon();

    public StreamQualityIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, but a wrong argument type still fails here.
        ProviderContext providerContext = (ProviderContext) o;


        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p1;
    }
}
