/*
 * Function object that casts its argument to ProviderRepository.Account and returns a new
 * SearchApiSource that does not depend on it; a non-Account argument throws ClassCastException.
 */
package app.playback;

import app.iptv.SearchApiSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultFactory extends Lambda implements Function1 {
    public static final ResultFactory INSTANCE = new ResultFactory();

    public ResultFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new SearchApiSource();
    }
}
