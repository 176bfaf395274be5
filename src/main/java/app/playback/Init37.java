/*
 * Factory for createAll index 29: it casts the argument to an Account and returns an XtreamSource
 * built from a fixed string, null, null, false and 14, matching Init26's argument shape.
 */
package app.playback;

import app.iptv.XtreamSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init37 extends Lambda implements Function1 {
    public static final Init37 INSTANCE = new Init37();

    public Init37() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947108629764011576L);
        return new XtreamSource(StringDecoder.decode(-5947108642648913464L), null, null, false, 14);
    }
}
