/*
 * Factory for createAll index 25: after casting the argument to ProviderRepository.Account, it
 * returns a LiveStreamRequest made from its own fixed decoded string, without reading the account.
 */
package app.playback;

import app.iptv.LiveStreamRequest;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init33 extends Lambda implements Function1 {
    public static final Init33 INSTANCE = new Init33();

    public Init33() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108427900548664L);
        return new LiveStreamRequest(StringDecoder.decode(-5947108440785450552L));
    }
}
