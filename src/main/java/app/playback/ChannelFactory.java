/*
 * Function object that returns a new M3uPlaylistProvider for each ProviderRepository.Account; a
 * non-Account argument fails the cast with ClassCastException.
 */
package app.playback;

import app.iptv.M3uPlaylistProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelFactory extends Lambda implements Function1 {
    public static final ChannelFactory INSTANCE = new ChannelFactory();

    public ChannelFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new M3uPlaylistProvider();
    }
}
