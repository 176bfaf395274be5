package app.brightness;

import app.player3.HomeFragment;

public final class SearchIconGetter extends hb.i_2 implements gb.a_2<net.steamcrafted.materialiconlib.a_2.b_2> {
    public static final SearchIconGetter INSTANCE = new SearchIconGetter();
    public SearchIconGetter() {
        super(0);
    }
    @Override
    public net.steamcrafted.materialiconlib.a_2.b_2 invoke() {
        return (net.steamcrafted.materialiconlib.a_2.b_2) HomeFragment.MenuEntry.Search.icon.invoke();
    }
}
