/*
 * Factory for createAll index 11: after casting the argument to ProviderRepository.Account, it
 * returns a new ChannelRequest without consulting the account, so each call gives its own object.
 */
package app.playback;

import app.iptv.ChannelRequest;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init05 extends Lambda implements Function1 {
    public static final Init05 INSTANCE = new Init05();

    public Init05() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947107959749113400L);
        return new ChannelRequest();
    }
}
