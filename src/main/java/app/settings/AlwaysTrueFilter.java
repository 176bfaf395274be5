package app.settings;

import gb.Function1;
import hb.Lambda;

/**
 * Default visibility test for ProviderOptions. It ignores the context, so every item is shown.
 */
public final class AlwaysTrueFilter extends Lambda implements Function1<ProviderContext, Boolean> {
    public static final AlwaysTrueFilter ACCEPT_ALL = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext context) {
        return true;
    }
}
