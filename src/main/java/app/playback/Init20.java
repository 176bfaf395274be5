package app.playback;

import app.iptv.ListLoader;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for createGroupSettings index 1. It builds ListLoader with the same argument shape as
 * Init07, but its own string.
 */
public final class Init20 extends Lambda implements Function1 {
    public static final Init20 INSTANCE = new Init20();

    public Init20() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108977656362552L);
        return new ListLoader(StringDecoder.decode(-5947108990541264440L), null, null, null, false, 30);
    }
}
