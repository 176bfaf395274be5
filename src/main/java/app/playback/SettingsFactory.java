/*
 * Builds a new WebSourceProvider for a ProviderRepository.Account. The account is only cast and
 * never read, so every account gets an identical, freshly allocated provider.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.iptv.WebSourceProvider;
import app.strings.StringDecoder;

public final class SettingsFactory extends Lambda implements Function1 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Account acct = (ProviderRepository.Account) o;
        StringDecoder.decode(-5947107706346042936L);
        return new WebSourceProvider();
    }
}
