package app.settings;

/**
 * Predicate passed to ExtendedSettings alongside its title.
 */
public final class IsEnabled extends hb.Lambda implements gb.Function1 {
    public static final IsEnabled INSTANCE = new IsEnabled();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // True only while the context is not below its threshold.
        return Boolean.valueOf(!ctx.isBelowThreshold);
    }

    public IsEnabled() {
        super(1);
    }
}
