/*
 * Factory for createAll index 6: it casts the argument to an Account and returns a new
 * CategoryLoader built from a fixed decoded string; Init36 uses the same class with another
 * string.
 */
package app.playback;

import app.iptv.CategoryLoader;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init12 extends Lambda implements Function1 {
    public static final Init12 INSTANCE = new Init12();

    public Init12() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108900346951224L);
        return new CategoryLoader(StringDecoder.decode(-5947108913231853112L));
    }
}
