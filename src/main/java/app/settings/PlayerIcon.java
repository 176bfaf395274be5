package app.settings;

/**
 * Icon for the player selection entry. It ignores the context.
 */
public final class PlayerIcon extends hb.Lambda implements gb.Function1 {
    public static final PlayerIcon INSTANCE = new PlayerIcon();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.c1;
    }

    public PlayerIcon() {
        super(1);
    }
}
