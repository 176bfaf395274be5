/*
 * Singleton factory for createAll index 9: it casts its argument to ProviderRepository.Account and
 * returns a new IptvChannelProvider without reading the account; each call builds a fresh object.
 */
package app.playback;

import app.iptv.IptvChannelProvider;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init01 extends Lambda implements Function1 {
    public static final Init01 INSTANCE = new Init01();

    public Init01() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947107933979309624L);
        return new IptvChannelProvider();
    }
}
