/*
 * Singleton one-argument Kotlin function. invoke casts its argument to ProviderContext, ignores it
 * and returns 51, the id shared by all three vertical-swipe entries.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ItemCenterCenterId extends Lambda implements Function1 {

    public static final ItemCenterCenterId INSTANCE = new ItemCenterCenterId();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(51);
    }

    public ItemCenterCenterId() {
        super(1);
    }
}
