/*
 * Icon supplier of TvGuideItem. It returns the result of HomeFragment.MenuEntry.TvGuide's icon
 * function when called, so both menus show the same icon.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.HomeFragment;

public final class TvGuideIconGetter extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final TvGuideIconGetter INSTANCE = new TvGuideIconGetter();
    public TvGuideIconGetter() {
        super(0);
    }
    @Override
    public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke() {
        return HomeFragment.MenuEntry.TvGuide.icon.invoke();
    }
}
