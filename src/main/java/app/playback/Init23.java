/*
 * Factory for createAll index 19: the argument is cast to an Account but not read, and the result
 * is always a newly constructed UrlFeedSource.
 */
package app.playback;

import app.iptv.UrlFeedSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init23 extends Lambda implements Function1 {
    public static final Init23 INSTANCE = new Init23();

    public Init23() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108230332053048L);
        return new UrlFeedSource();
    }
}
