/*
 * Icon callback returning one fixed MaterialDrawableBuilder icon value for any context.
 * ProviderSettings uses it for the top-level TV guide section entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TvGuideIconProvider2 extends Lambda implements Function1 {
    public static final TvGuideIconProvider2 INSTANCE = new TvGuideIconProvider2();

    public TvGuideIconProvider2() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1;
    }
}
