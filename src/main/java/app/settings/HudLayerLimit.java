package app.settings;

public final class HudLayerLimit extends hb.i_2 implements gb.l_2 {
    public static final HudLayerLimit INSTANCE = new HudLayerLimit();

    public HudLayerLimit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Constant result; the cast still makes a wrong argument type fail early.
        return 37;
    }
}
