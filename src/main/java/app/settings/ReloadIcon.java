package app.settings;

/**
 * Icon for the reload data entry. It ignores the context.
 */
public final class ReloadIcon extends hb.Lambda implements gb.Function1 {
    public static final ReloadIcon INSTANCE = new ReloadIcon();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.E2;
    }

    public ReloadIcon() {
        super(1);
    }
}
