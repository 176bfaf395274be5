/*
 * Icon supplier of SearchItem. It returns the result of HomeFragment.MenuEntry.Search's icon
 * function when called, so the launcher entry shares that icon.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.HomeFragment;

public final class SearchIconGetter extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final SearchIconGetter INSTANCE = new SearchIconGetter();
    public SearchIconGetter() {
        super(0);
    }
    @Override
    public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke() {
        return HomeFragment.MenuEntry.Search.icon.invoke();
    }
}
