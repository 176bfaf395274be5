package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import app.playback.ProviderRepository;

/**
 * Same archive-availability test as ChannelSourceValueA, but it conditions the archive group
 * instead of the unpack item.
 */
public final class ChannelSourceValueB extends LambdaBase implements Function1<ProviderContext, Boolean> {
    public static final ChannelSourceValueB INSTANCE = new ChannelSourceValueB();

    public ChannelSourceValueB() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        return ProviderRepository.INSTANCE.isArchiveAvailable();
    }
}
