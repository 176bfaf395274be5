package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

/**
 * Always true for any context when ChannelManager reports no phone; checked again on each call.
 */
public final class FeatureAvailableOne extends Lambda implements Function1 {
    public static final FeatureAvailableOne INSTANCE = new FeatureAvailableOne();

    public FeatureAvailableOne() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // True only when ChannelManager reports no phone; evaluated afresh on each call, never cached.
        return Boolean.valueOf(!ChannelManager.instance.hasPhone());
    }
}
