/*
 * Factory for createAll index 18: it casts the argument to an Account and returns a
 * LiveStreamRequest made from a fixed decoded string. Init25, Init31 and Init33 build the same
 * class with their own strings.
 */
package app.playback;

import app.iptv.LiveStreamRequest;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init19 extends Lambda implements Function1 {
    public static final Init19 INSTANCE = new Init19();

    public Init19() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108204562249272L);
        return new LiveStreamRequest(StringDecoder.decode(-5947158790687061560L));
    }
}
