/*
 * Factory for createAll index 21: it casts the argument to ProviderRepository.Account and returns
 * a new FlussonicSource2(0), the counterpart of Init02's argument 1.
 */
package app.playback;

import app.iptv.FlussonicSource2;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init27 extends Lambda implements Function1 {
    public static final Init27 INSTANCE = new Init27();

    public Init27() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108316231398968L);
        return new FlussonicSource2(0);
    }
}
