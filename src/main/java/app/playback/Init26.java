/*
 * Factory for createGroupSettings index 3, the Api25CheckAlt entry: it casts the argument to an
 * Account and returns an XtreamSource from a fixed string, null, null, false and 14, the shape
 * Init37 also uses.
 */
package app.playback;

import app.iptv.XtreamSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init26 extends Lambda implements Function1 {
    public static final Init26 INSTANCE = new Init26();

    public Init26() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947109072145643064L);
        return new XtreamSource(StringDecoder.decode(-5947109085030544952L), null, null, false, 14);
    }
}
