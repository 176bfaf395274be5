package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotHiddenCheck extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final NotHiddenCheck INSTANCE = new NotHiddenCheck();

    public NotHiddenCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext providerContext) {
        // Same logic as NotHidden: true exactly when the context is not hidden.
        return Boolean.valueOf(!providerContext.isHidden);
    }
}
