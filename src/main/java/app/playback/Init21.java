/*
 * Factory for createAll index 0: it casts its argument to ProviderRepository.Account, ignores it,
 * and returns a new StreamCatalogSource each time it is called.
 */
package app.playback;

import app.iptv.StreamCatalogSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init21 extends Lambda implements Function1 {
    public static final Init21 INSTANCE = new Init21();

    public Init21() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947107921094407736L);
        return new StreamCatalogSource();
    }
}
