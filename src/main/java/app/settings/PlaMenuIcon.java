package app.settings;

/**
 * Icon for the clock group; MenuTypeIcon returns this same constant.
 */
public final class PlaMenuIcon extends hb.i_2 implements gb.l_2 {
    public static final PlaMenuIcon INSTANCE = new PlaMenuIcon();

    public PlaMenuIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.O;
        return materialIcon;
    }
}
