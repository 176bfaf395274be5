/*
 * Factory for createAll index 27: it casts the argument to ProviderRepository.Account and returns
 * a CategoryLoader built from a fixed decoded string, a different one from Init12's.
 */
package app.playback;

import app.iptv.CategoryLoader;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init36 extends Lambda implements Function1 {
    public static final Init36 INSTANCE = new Init36();

    public Init36() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108573929436728L);
        return new CategoryLoader(StringDecoder.decode(-5947108586814338616L));
    }
}
