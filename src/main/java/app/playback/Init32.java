/*
 * Factory for createSimple, and so for createAll index 28 and createGroupSettings index 2. It
 * writes a fixed key and value into the given account's attributes, then returns a ListLoader
 * built with RemoteConfigLoader, UrlRewriter, null, false and 8. A null account fails at the put.
 */
package app.playback;

import app.iptv.ListLoader;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Init32 extends Lambda implements Function1 {
    public static final Init32 INSTANCE = new Init32();

    public Init32() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ProviderRepository.Account account = (ProviderRepository.Account) argument;
        StringDecoder.decode(-5947109501642372664L);
        account.attributes.put(StringDecoder.decode(-5947109514527274552L), StringDecoder.decode(-5947109548887012920L));
        return new ListLoader(StringDecoder.decode(-5947109557476947512L), RemoteConfigLoader.INSTANCE, UrlRewriter.INSTANCE, null, false, 8);
    }
}
