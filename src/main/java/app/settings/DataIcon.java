package app.settings;

/**
 * Returns a Boolean, not an icon. It fills the same predicate slot as IsAvailable.
 */
public final class DataIcon extends hb.Lambda implements gb.Function1 {
    public static final DataIcon INSTANCE = new DataIcon();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // Depends only on the global flag, so every context gets the same answer.
        return Boolean.valueOf(FeatureFlags.showCompactItems);
    }

    public DataIcon() {
        super(1);
    }
}
