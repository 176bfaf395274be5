/*
 * Factory for createAll index 33: it casts its argument to an Account, does not read it, and
 * returns a newly created ApiPlaylistSource on each call.
 */
package app.playback;

import app.iptv.ApiPlaylistSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init42 extends Lambda implements Function1 {
    public static final Init42 INSTANCE = new Init42();

    public Init42() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108835922441784L);
        return new ApiPlaylistSource();
    }
}
