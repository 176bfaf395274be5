/*
 * Factory for createAll index 5: it casts the argument to an Account and returns a new
 * TimeshiftSource; the account itself plays no part in the result.
 */
package app.playback;

import app.iptv.TimeshiftSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init10 extends Lambda implements Function1 {
    public static final Init10 INSTANCE = new Init10();

    public Init10() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108887462049336L);
        return new TimeshiftSource();
    }
}
