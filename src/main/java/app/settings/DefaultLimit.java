/*
 * Function that ignores its ProviderContext argument and always yields 25; the shared INSTANCE is
 * reused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultLimit extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final DefaultLimit INSTANCE = new DefaultLimit();

    public DefaultLimit() {
        super(1);
    }

    @Override
    public final Integer invoke(ProviderContext ctx) {
        return 25;
    }
}
