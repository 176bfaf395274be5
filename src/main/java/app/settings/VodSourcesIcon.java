package app.settings;

/**
 * Icon for the VOD sources entry. It ignores the context.
 */
public final class VodSourcesIcon extends hb.Lambda implements gb.Function1 {
    public static final VodSourcesIcon INSTANCE = new VodSourcesIcon();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.k3;
    }

    public VodSourcesIcon() {
        super(1);
    }
}
