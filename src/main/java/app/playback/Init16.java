/*
 * Factory for createAll index 8: it casts the argument to an Account and returns a new
 * UrlSource(1), whereas Init39 passes 0 to the same class.
 */
package app.playback;

import app.iptv.UrlSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init16 extends Lambda implements Function1 {
    public static final Init16 INSTANCE = new Init16();

    public Init16() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108964771460664L);
        return new UrlSource(1);
    }
}
