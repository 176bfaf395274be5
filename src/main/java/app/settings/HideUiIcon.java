package app.settings;

/**
 * Icon for the hide UI entry; fixed, and not dependent on the context.
 */
public final class HideUiIcon extends hb.i_2 implements gb.l_2 {
    public static final HideUiIcon INSTANCE = new HideUiIcon();

    public HideUiIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.S1;
        return materialIcon;
    }
}
