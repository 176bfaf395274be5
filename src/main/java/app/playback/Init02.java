/*
 * Factory for createAll index 34: it casts the argument to an Account, ignores it, and returns a
 * new FlussonicSource2(1), whereas Init27 passes 0 to the same class.
 */
package app.playback;

import app.iptv.FlussonicSource2;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init02 extends Lambda implements Function1 {
    public static final Init02 INSTANCE = new Init02();

    public Init02() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108848807343672L);
        return new FlussonicSource2(1);
    }
}
