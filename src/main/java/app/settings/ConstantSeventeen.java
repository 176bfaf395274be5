/*
 * Function over ProviderContext that yields 17 for every input.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ConstantSeventeen extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final ConstantSeventeen INSTANCE = new ConstantSeventeen();

    public ConstantSeventeen() {
        super(1);
    }

    @Override public Integer invoke(ProviderContext providerContext) {
        // Autoboxing uses Integer.valueOf, which returns a cached Integer for small values.
        return 17;
    }
}
