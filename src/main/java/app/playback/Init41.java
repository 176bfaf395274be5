/*
 * Factory for createAll index 32: it casts the argument to ProviderRepository.Account and returns
 * a ServerSource built from a fixed decoded string, unlike Init03's no-argument form.
 */
package app.playback;

import app.iptv.ServerSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init41 extends Lambda implements Function1 {
    public static final Init41 INSTANCE = new Init41();

    public Init41() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108745728128568L);
        return new ServerSource(StringDecoder.decode(-5947108758613030456L));
    }
}
