/*
 * Factory for createAll index 24: it casts the argument to an Account and returns a
 * LiveStreamRequest from a fixed decoded string specific to this factory, independent of the
 * account.
 */
package app.playback;

import app.iptv.LiveStreamRequest;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init31 extends Lambda implements Function1 {
    public static final Init31 INSTANCE = new Init31();

    public Init31() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108342001202744L);
        return new LiveStreamRequest(StringDecoder.decode(-5947108354886104632L));
    }
}
