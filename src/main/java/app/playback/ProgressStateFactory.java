/*
 * Given a ProviderRepository.Account, builds a fresh FlussonicSource constructed with 0. The
 * account is only cast, so the result does not depend on which account is passed, and each call
 * allocates a new instance.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.iptv.FlussonicSource;
import app.strings.StringDecoder;

public final class ProgressStateFactory extends Lambda implements Function1 {
    public static final ProgressStateFactory INSTANCE = new ProgressStateFactory();

    public ProgressStateFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderRepository.Account acct = (ProviderRepository.Account) o;
        StringDecoder.decode(-5947107693461141048L);
        return new FlussonicSource(0);
    }
}
