/*
 * Singleton one-argument Kotlin function. invoke casts its argument to ProviderContext, ignores it
 * and returns 49, the id the double-tap entries share.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PipTopCenterId extends Lambda implements Function1 {

    public static final PipTopCenterId INSTANCE = new PipTopCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(49);
    }

    public PipTopCenterId() {
        super(1);
    }
}
