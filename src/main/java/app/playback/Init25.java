/*
 * Factory for createAll index 20: it casts the argument to ProviderRepository.Account and returns
 * a LiveStreamRequest built from its own fixed decoded string, as Init19 does with a different
 * one.
 */
package app.playback;

import app.iptv.LiveStreamRequest;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init25 extends Lambda implements Function1 {
    public static final Init25 INSTANCE = new Init25();

    public Init25() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108243216954936L);
        return new LiveStreamRequest(StringDecoder.decode(-5947108256101856824L));
    }
}
