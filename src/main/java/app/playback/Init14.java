/*
 * Factory for createAll index 7: the argument is cast to ProviderRepository.Account and not
 * otherwise used; each call returns a newly created PortalInfoUrl.
 */
package app.playback;

import app.iptv.PortalInfoUrl;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init14 extends Lambda implements Function1 {
    public static final Init14 INSTANCE = new Init14();

    public Init14() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108951886558776L);
        return new PortalInfoUrl();
    }
}
