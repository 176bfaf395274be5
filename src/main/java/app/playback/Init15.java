package app.playback;

import app.iptv.ListLoader;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for createAll index 16. It builds ListLoader with the same argument shape as Init07,
 * but a different fixed string.
 */
public final class Init15 extends Lambda implements Function1 {
    public static final Init15 INSTANCE = new Init15();

    public Init15() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108097188066872L);
        return new ListLoader(StringDecoder.decode(-5947108110072968760L), null, null, null, false, 30);
    }
}
