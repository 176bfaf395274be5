/*
 * Factory for every createChoice entry, so createAll index 23 and createGroupSettings index 0: it
 * casts the argument and returns a new ApiSource.
 */
package app.playback;

import app.iptv.ApiSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init30 extends Lambda implements Function1 {
    public static final Init30 INSTANCE = new Init30();

    public Init30() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947109149455054392L);
        return new ApiSource();
    }
}
