package app.brightness;

public final class StudioModeIconGetter extends hb.i_2 implements gb.a_2<net.steamcrafted.materialiconlib.a_2.b_2> {
    public static final StudioModeIconGetter INSTANCE = new StudioModeIconGetter();
    public StudioModeIconGetter() {
        super(0);
    }
    @Override
    public net.steamcrafted.materialiconlib.a_2.b_2 invoke() {
        net.steamcrafted.materialiconlib.a_2.b_2 icon = net.steamcrafted.materialiconlib.a_2.b_2.P1;
        return icon;
    }
}
