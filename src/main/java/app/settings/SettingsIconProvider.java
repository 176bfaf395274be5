package app.settings;

public final class SettingsIconProvider extends hb.i_2 implements gb.l_2 {

    public static final SettingsIconProvider INSTANCE = new SettingsIconProvider();

    public SettingsIconProvider() {
        super(1);
    }

    /**
     * Always returns the same icon constant. The cast argument is not used.
     */
    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.B;
    }
}
