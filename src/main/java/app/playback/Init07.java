package app.playback;

import app.iptv.ListLoader;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for createAll index 12. ListLoader gets a fixed string, three nulls, false and 30,
 * the same shape as Init15 and Init20.
 */
public final class Init07 extends Lambda implements Function1 {
    public static final Init07 INSTANCE = new Init07();

    public Init07() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947107972634015288L);
        return new ListLoader(StringDecoder.decode(-5947107985518917176L), null, null, null, false, 30);
    }
}
