package app.brightness;

import app.settings.ProviderContext;

import ua.StringDecoder;

public final class ClearDataIconGetter extends hb.i_2 implements gb.l_2<ProviderContext, net.steamcrafted.materialiconlib.a_2.b_2> {
    public static final ClearDataIconGetter INSTANCE = new ClearDataIconGetter();
    public ClearDataIconGetter() {
        super(1);
    }
    @Override
    public net.steamcrafted.materialiconlib.a_2.b_2 invoke(ProviderContext context) {
        StringDecoder.decode(-5947180467387004472L);
        return net.steamcrafted.materialiconlib.a_2.b_2.X;
    }
}
