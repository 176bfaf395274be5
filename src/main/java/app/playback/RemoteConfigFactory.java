/*
 * Function object that returns a new XtreamSource, built from three nulls, false and 15, for each
 * ProviderRepository.Account it receives; the account does not shape the result.
 */
package app.playback;

import app.iptv.XtreamSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigFactory extends Lambda implements Function1 {
    public static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

    public RemoteConfigFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new XtreamSource(null, null, null, false, 15);
    }
}
