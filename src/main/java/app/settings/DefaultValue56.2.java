package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultValue56 extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final DefaultValue56 INSTANCE = new DefaultValue56();

    public DefaultValue56() {
        super(1);
    }

    @Override
    public Integer invoke(ProviderContext providerContext) {
        // Ignores the context and always returns 56.
        return Integer.valueOf(56);
    }
}
