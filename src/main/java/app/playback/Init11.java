/*
 * Factory for createAll index 14: it casts the argument to ProviderRepository.Account and returns
 * a new FlussonicSource(1), so each invocation yields an independent object.
 */
package app.playback;

import app.iptv.FlussonicSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init11 extends Lambda implements Function1 {
    public static final Init11 INSTANCE = new Init11();

    public Init11() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108071418263096L);
        return new FlussonicSource(1);
    }
}
