/*
 * Kotlin function object that takes a ProviderRepository.Account and returns a new LocalSource
 * whose construction does not depend on that account; INSTANCE is the shared instance.
 */
package app.playback;

import app.iptv.LocalSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new LocalSource();
    }
}
