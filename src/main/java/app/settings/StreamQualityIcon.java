package app.settings;

/**
 * Icon for the stream quality entry; fixed, and not dependent on the context.
 */
public final class StreamQualityIcon extends hb.i_2 implements gb.l_2 {
    public static final StreamQualityIcon INSTANCE = new StreamQualityIcon();

    public StreamQualityIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;


        net.steamcrafted.materialiconlib.a_2.b_2 materialIcon = net.steamcrafted.materialiconlib.a_2.b_2.p1;
        return materialIcon;
    }
}
