/*
 * Factory for createAll index 22: the argument is cast to an Account and left unused, and each
 * call returns a freshly built RemoteSource.
 */
package app.playback;

import app.iptv.RemoteSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init29 extends Lambda implements Function1 {
    public static final Init29 INSTANCE = new Init29();

    public Init29() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108329116300856L);
        return new RemoteSource();
    }
}
