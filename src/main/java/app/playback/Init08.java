/*
 * Factory for createAll index 4: the argument must be a ProviderRepository.Account or null,
 * otherwise the cast throws; it returns a new VodSeriesUriBuilder and never reads the account.
 */
package app.playback;

import app.iptv.VodSeriesUriBuilder;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init08 extends Lambda implements Function1 {
    public static final Init08 INSTANCE = new Init08();

    public Init08() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108874577147448L);
        return new VodSeriesUriBuilder();
    }
}
