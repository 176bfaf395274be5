/*
 * Factory for createAll index 3, the entry with bits 128 and metadata: it casts the argument to an
 * Account and returns a new RemoteStreamSource on every call.
 */
package app.playback;

import app.iptv.RemoteStreamSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init06 extends Lambda implements Function1 {
    public static final Init06 INSTANCE = new Init06();

    public Init06() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108861692245560L);
        return new RemoteStreamSource();
    }
}
