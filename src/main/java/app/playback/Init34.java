/*
 * Factory for createAll index 26, the entry gated by VersionRangeCheck: it casts the argument to
 * an Account and returns a new SecondarySource.
 */
package app.playback;

import app.iptv.SecondarySource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init34 extends Lambda implements Function1 {
    public static final Init34 INSTANCE = new Init34();

    public Init34() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108509504927288L);
        return new SecondarySource();
    }
}
