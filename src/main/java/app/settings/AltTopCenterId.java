/*
 * Singleton one-argument Kotlin function. invoke casts its argument to ProviderContext, ignores it
 * and returns 50, the id the horizontal-swipe entries share.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AltTopCenterId extends Lambda implements Function1 {

    public static final AltTopCenterId INSTANCE = new AltTopCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(50);
    }

    public AltTopCenterId() {
        super(1);
    }
}
