/*
 * Icon callback returning one fixed MaterialDrawableBuilder icon value for any context.
 * ProviderSettings uses it for the TV guide position options entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TvGuideIconProvider extends Lambda implements Function1 {
    public static final TvGuideIconProvider INSTANCE = new TvGuideIconProvider();

    public TvGuideIconProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.B;
    }
}
