package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playback.ProviderRepository;

/**
 * Loads one provider's channels through the loader; null when the load failed.
 */
public final class ItemLongClick extends Lambda implements Function1 {
    public final ChannelLoader loader;

    public ItemLongClick(ChannelLoader loader) {
        super(1);
        this.loader = loader;
    }

    @Override
    public Object invoke(Object obj) {
        return loader.loadProvider((ProviderRepository.Account) obj);
    }
}
