/*
 * Icon provider for the maximum results entry in SearchSettings; it returns the fixed IconValue.N0
 * constant from the material icon library and never reads the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaxResultsIcon extends Lambda implements Function1 {
    public static final MaxResultsIcon INSTANCE = new MaxResultsIcon();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N0;
    }

    public MaxResultsIcon() {
        super(1);
    }
}
