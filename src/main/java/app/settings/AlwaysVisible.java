package app.settings;

/**
 * Visibility predicate that ignores its context and always returns true.
 */
public final class AlwaysVisible extends hb.i_2 implements gb.l_2 {
    public static final AlwaysVisible INSTANCE = new AlwaysVisible();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return Boolean.TRUE;
    }

    public AlwaysVisible() {
        super(1);
    }
}
