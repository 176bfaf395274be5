package app.settings;

/**
 * Icon of the root settings screen; fixed, and not dependent on the context.
 */
public final class SettingsIcon extends hb.i_2 implements gb.l_2 {
    public static final SettingsIcon INSTANCE = new SettingsIcon();

    public SettingsIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext1 = (ProviderContext) o;


        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.i1;
        return materialIcon;
    }
}
