/*
 * Singleton one-argument Kotlin function. invoke casts its argument to ProviderContext, ignores it
 * and returns 50, the id shared by all three horizontal-swipe entries.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AltCenterCenterId extends Lambda implements Function1 {

    public static final AltCenterCenterId INSTANCE = new AltCenterCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(50);
    }

    public AltCenterCenterId() {
        super(1);
    }
}
