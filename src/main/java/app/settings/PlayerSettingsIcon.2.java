package app.settings;

/**
 * Icon for the player HUD entry; fixed, and not dependent on the context.
 */
public final class PlayerSettingsIcon extends hb.i_2 implements gb.l_2 {
    public static final PlayerSettingsIcon INSTANCE = new PlayerSettingsIcon();

    public PlayerSettingsIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.y2;
        return materialIcon;
    }
}
