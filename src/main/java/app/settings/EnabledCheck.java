/*
 * Availability predicate of the user-sources item. A hidden context gives false. Otherwise the
 * result is true unless the context is default while the application reports busy; for example,
 * not hidden, default and busy gives false.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnabledCheck extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final EnabledCheck INSTANCE = new EnabledCheck();

    public EnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext providerContext) {
        return Boolean.valueOf(!providerContext.isHidden && (!providerContext.isDefault || !OttApplication.getInstance().isBusy()));
    }
}
