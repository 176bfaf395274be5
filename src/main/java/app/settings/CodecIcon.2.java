package app.settings;

/**
 * Fixed icon for the codec entry, independent of the context.
 */
public final class CodecIcon extends hb.i_2 implements gb.l_2 {
    public static final CodecIcon INSTANCE = new CodecIcon();

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.a_2.b_2.I2;
    }

    public CodecIcon() {
        super(1);
    }
}
