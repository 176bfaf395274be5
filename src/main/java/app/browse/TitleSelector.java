/*
 * Maps a provider account to its name. ChannelLoader passes it to joinToString to build the status
 * line that lists the active providers.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;



public final class TitleSelector extends Lambda implements Function1 {
    public static final TitleSelector INSTANCE = new TitleSelector();

    @Override
    public Object invoke(Object account) {
        return ((ProviderRepository.Account) account).name;
    }

    public TitleSelector() {
        super(1);
    }
}
