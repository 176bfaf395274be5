package app.settings;

/**
 * Icon for the menu type entry; PlayerHudIcon returns this same constant.
 */
public final class HudIconAlt extends hb.i_2 implements gb.l_2 {
    public static final HudIconAlt INSTANCE = new HudIconAlt();

    public HudIconAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.h2;
        return materialIcon;
    }
}
