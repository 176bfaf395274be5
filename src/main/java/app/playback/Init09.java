/*
 * Factory for createAll index 13: it casts the argument to ProviderRepository.Account, leaves it
 * unused and returns a new TokenSource, building a separate instance each time.
 */
package app.playback;

import app.iptv.TokenSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init09 extends Lambda implements Function1 {
    public static final Init09 INSTANCE = new Init09();

    public Init09() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108058533361208L);
        return new TokenSource();
    }
}
