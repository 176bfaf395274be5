/*
 * Icon supplier of StudioModeItem. Unlike most entries, it returns the fixed material icon P1
 * rather than a HomeFragment.MenuEntry icon.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StudioModeIconGetter extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final StudioModeIconGetter INSTANCE = new StudioModeIconGetter();
    public StudioModeIconGetter() {
        super(0);
    }
    @Override
    public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P1;
    }
}
