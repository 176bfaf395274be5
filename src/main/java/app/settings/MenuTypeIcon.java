package app.settings;

/**
 * Icon for the clock entry; PlaMenuIcon returns this same constant.
 */
public final class MenuTypeIcon extends hb.i_2 implements gb.l_2 {
    public static final MenuTypeIcon INSTANCE = new MenuTypeIcon();

    public MenuTypeIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext = (ProviderContext) o;
        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.O;
        return materialIcon;
    }
}
