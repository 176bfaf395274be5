/*
 * Filter of the visual-settings group. It is true only when the context is above the threshold and
 * not hidden, which makes it stricter than EnabledFlag, since that reads the threshold flag alone.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibleWhenEnabled extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final VisibleWhenEnabled INSTANCE = new VisibleWhenEnabled();

    public VisibleWhenEnabled() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(providerContext.isAboveThreshold && !providerContext.isHidden);
    }
}
