package app.settings;

/**
 * Predicate for the EPG frequency entry. It depends only on the global flag and ignores the
 * context.
 */
public final class IsHoursEnabled extends hb.Lambda implements gb.Function1 {
    public static final IsHoursEnabled INSTANCE = new IsHoursEnabled();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return Boolean.valueOf(FeatureFlags.showCompactItems);
    }

    public IsHoursEnabled() {
        super(1);
    }
}
