/*
 * Boolean predicate over ProviderContext that ignores the context and returns whatever
 * ProviderRepository.INSTANCE.anyHasCatchup() yields.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;

public final class ChannelSourceValueA extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final ChannelSourceValueA INSTANCE = new ChannelSourceValueA();

    public ChannelSourceValueA() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        // Re-queried on every invocation rather than cached.
        return ProviderRepository.INSTANCE.anyHasCatchup();
    }
}
