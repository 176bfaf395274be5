package app.settings;

/**
 * Icon for the maximum results entry. It ignores the context.
 */
public final class MaxResultsIcon extends hb.Lambda implements gb.Function1 {
    public static final MaxResultsIcon INSTANCE = new MaxResultsIcon();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.N0;
    }

    public MaxResultsIcon() {
        super(1);
    }
}
