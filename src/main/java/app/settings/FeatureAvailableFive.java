package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;

public final class FeatureAvailableFive extends Lambda implements Function1 {
    public static final FeatureAvailableFive INSTANCE = new FeatureAvailableFive();

    public FeatureAvailableFive() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // True only when ChannelManager reports no phone; evaluated afresh on each call, never cached.
        return Boolean.valueOf(!ChannelManager.instance.hasPhone());
    }
}
