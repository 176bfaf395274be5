/*
 * Returns the fixed Integer 68 for any context. EpgSettings passes it to the update-frequency
 * item, in the slot that other items fill with icons.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultValue68 extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final DefaultValue68 INSTANCE = new DefaultValue68();

    public DefaultValue68() {
        super(1);
    }

    @Override
    public Integer invoke(ProviderContext providerContext) {
        return Integer.valueOf(68);
    }
}
