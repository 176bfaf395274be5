/*
 * Factory for createAll index 2: it casts its argument to an Account and returns a new
 * ArchiveSource(1); Init38 builds the same class with 0 instead.
 */
package app.playback;

import app.iptv.ArchiveSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init04 extends Lambda implements Function1 {
    public static final Init04 INSTANCE = new Init04();

    public Init04() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108707073422904L);
        return new ArchiveSource(1);
    }
}
