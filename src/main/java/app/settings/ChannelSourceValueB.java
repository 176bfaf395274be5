/*
 * Same body as ChannelSourceValueA: a Boolean function that ignores the context and returns
 * ProviderRepository.INSTANCE.anyHasCatchup().
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;

public final class ChannelSourceValueB extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final ChannelSourceValueB INSTANCE = new ChannelSourceValueB();

    public ChannelSourceValueB() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        // The repository is asked again on each call.
        return ProviderRepository.INSTANCE.anyHasCatchup();
    }
}
