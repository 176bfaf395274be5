/*
 * Factory for createAll index 31, the entry with four parallel key and value items: it casts the
 * argument and returns a new VodPlaylistUriBuilder.
 */
package app.playback;

import app.iptv.VodPlaylistUriBuilder;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init40 extends Lambda implements Function1 {
    public static final Init40 INSTANCE = new Init40();

    public Init40() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108732843226680L);
        return new VodPlaylistUriBuilder();
    }
}
