/*
 * Answers whether any provider in ProviderRepository has catch-up, boxing the result as a Boolean
 * for callers of this function type.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;

public final class CurrentStreamQuality extends Lambda implements Function1 {
    public static final CurrentStreamQuality INSTANCE = new CurrentStreamQuality();

    public CurrentStreamQuality() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        ProviderRepository providers = ProviderRepository.INSTANCE;
        // The repository is queried on every call, so the answer reflects its state at that
        // moment.
        boolean hasCatchup = providers.anyHasCatchup();
        return Boolean.valueOf(hasCatchup);
    }
}
