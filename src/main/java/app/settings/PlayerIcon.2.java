package app.settings;

/**
 * Icon for the hide menu entry; fixed, and not dependent on the context.
 */
public final class PlayerIcon extends hb.i_2 implements gb.l_2 {
    public static final PlayerIcon INSTANCE = new PlayerIcon();

    public PlayerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;


        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.r;
        return materialIcon;
    }
}
