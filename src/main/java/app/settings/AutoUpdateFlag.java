package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AutoUpdateFlag extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final AutoUpdateFlag INSTANCE = new AutoUpdateFlag();

    public AutoUpdateFlag() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext providerContext) {
        // True only when the global showSubtitles flag is set, the context is not default, and the
        // context is allowed: not locked, as TvGuideEnabledProvider and IsNotHidden read it.
        return Boolean.valueOf(ActionMenu.FeatureFlags.showSubtitles && !providerContext.isDefault && !providerContext.isLocked);
    }
}
