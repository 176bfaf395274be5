/*
 * Factory for createAll index 15: it casts its argument to ProviderRepository.Account and returns
 * a new ListSource, without reading the account.
 */
package app.playback;

import app.iptv.ListSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init13 extends Lambda implements Function1 {
    public static final Init13 INSTANCE = new Init13();

    public Init13() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108084303164984L);
        return new ListSource();
    }
}
