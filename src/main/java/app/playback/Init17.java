/*
 * Factory for createAll index 17: once the argument is cast to ProviderRepository.Account, it
 * returns a new UriSearchProvider, building one fresh instance for every invocation.
 */
package app.playback;

import app.iptv.UriSearchProvider;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init17 extends Lambda implements Function1 {
    public static final Init17 INSTANCE = new Init17();

    public Init17() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108191677347384L);
        return new UriSearchProvider();
    }
}
