/*
 * Function over ProviderContext that yields 39 for every input.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ConstantThirtyNine extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final ConstantThirtyNine INSTANCE = new ConstantThirtyNine();

    public ConstantThirtyNine() {
        super(1);
    }

    @Override public Integer invoke(ProviderContext providerContext) {
        // Boxed through Integer.valueOf, which caches small values.
        return 39;
    }
}
