/*
 * Factory for createAll index 10: the argument is cast to ProviderRepository.Account but unused,
 * and each call returns a new no-argument ServerSource, unlike Init41's string form.
 */
package app.playback;

import app.iptv.ServerSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init03 extends Lambda implements Function1 {
    public static final Init03 INSTANCE = new Init03();

    public Init03() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947107946864211512L);
        return new ServerSource();
    }
}
