/*
 * Factory for createAll index 30: the argument is cast to an Account but unused, and each call
 * returns a new UrlSource(0).
 */
package app.playback;

import app.iptv.UrlSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init39 extends Lambda implements Function1 {
    public static final Init39 INSTANCE = new Init39();

    public Init39() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108719958324792L);
        return new UrlSource(0);
    }
}
