/*
 * Factory for createAll index 1: it casts the argument to ProviderRepository.Account and returns a
 * new ArchiveSource(0), whereas Init04 passes 1 to the same class.
 */
package app.playback;

import app.iptv.ArchiveSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init38 extends Lambda implements Function1 {
    public static final Init38 INSTANCE = new Init38();

    public Init38() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108217447151160L);
        return new ArchiveSource(0);
    }
}
