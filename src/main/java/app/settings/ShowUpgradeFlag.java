package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * True only for a context that is neither locked nor has the capability.
 */
public final class ShowUpgradeFlag extends Lambda implements Function1 {
    public static final ShowUpgradeFlag INSTANCE = new ShowUpgradeFlag();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return !it.isLocked && !it.hasCapability;
    }

    public ShowUpgradeFlag() {
        super(1);
    }
}
