/*
 * Icon callback that returns one fixed MaterialDrawableBuilder icon value for any context.
 * ProviderSettings uses it for the TV guide transparency entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TransparencyIconProvider extends Lambda implements Function1 {
    public static final TransparencyIconProvider INSTANCE = new TransparencyIconProvider();

    public TransparencyIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.h0;
    }
}
