package app.settings;

/**
 * Icon for the EPG frequency entry.
 */
public final class EpgFrequencyIcon extends hb.Lambda implements gb.Function1 {
    public static final EpgFrequencyIcon INSTANCE = new EpgFrequencyIcon();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // A fixed integer, unlike the library constants the other icon lambdas return.
        return 68;
    }

    public EpgFrequencyIcon() {
        super(1);
    }
}
