/*
 * Returns true for every context without reading it; ProviderOptions uses the shared ACCEPT_ALL
 * instance as the default visibility function.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AlwaysTrueFilter extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final AlwaysTrueFilter ACCEPT_ALL = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext context) {
        return true;
    }
}
