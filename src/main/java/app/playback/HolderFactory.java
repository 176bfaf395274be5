/*
 * Function object that, for each ProviderRepository.Account, returns a new ListLoader built from
 * four nulls, false and the trailing value 31.
 */
package app.playback;

import app.iptv.ListLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HolderFactory extends Lambda implements Function1 {
    public static final HolderFactory INSTANCE = new HolderFactory();

    public HolderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new ListLoader(null, null, null, null, false, 31);
    }
}
