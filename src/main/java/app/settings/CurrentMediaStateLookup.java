/*
 * Reports whether ProviderRepository has active accounts, queried anew on each call. It is the
 * twelfth argument of FIRST_ITEM, whose handler ShowSourceDialog does nothing when no account is
 * found.
 */
package app.settings;

import app.playback.ProviderRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentMediaStateLookup extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final CurrentMediaStateLookup INSTANCE = new CurrentMediaStateLookup();

    public CurrentMediaStateLookup() {
        super(1);
    }

    @Override
    public final Boolean invoke(ProviderContext $this$buildMainMenuOptions) {
        return Boolean.valueOf(ProviderRepository.INSTANCE.hasActiveAccounts());
    }
}
