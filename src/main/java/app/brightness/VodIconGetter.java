package app.brightness;

import app.player3.HomeFragment;

public final class VodIconGetter extends hb.i_2 implements gb.a_2<net.steamcrafted.materialiconlib.a_2.b_2> {
    public static final VodIconGetter INSTANCE = new VodIconGetter();
    public VodIconGetter() {
        super(0);
    }
    @Override
    public net.steamcrafted.materialiconlib.a_2.b_2 invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.MenuEntry.VOD.icon.invoke();
    }
}
