/*
 * Supplies the icon of a Category2 lazily. An icon given to the category wins; otherwise one is
 * picked from the ordinal of its type2.
 */
package app.content;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

import util.Frame;

public final class CategoryIcon extends Lambda<IconValue> implements Function0<IconValue> {
    public final Category2 category;

    public CategoryIcon(Category2 category) {
        super(0);
        this.category = category;
    }

    @Override
    public final IconValue invoke() {
        IconValue materialIcon = this.category.icon;
        // An explicit icon is returned even for ordinals that have no fallback.
        if (materialIcon != null) {
            return materialIcon;
        }
        // Each group of three ordinals shares one icon; for example, 10, 11 and 12 all give T1.
        // Ordinal 6 is not listed and reaches the default.
        switch (Frame.ordinal(this.category.type2)) {
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
                return IconValue.g0;
            case 10:
            case 11:
            case 12:
                return IconValue.T1;
            case 13:
            case 14:
            case 15:
                return IconValue.v0;
            case 16:
            case 17:
            case 18:
                return IconValue.D0;
            case 19:
            case 20:
            case 21:
                return IconValue.x2;
            case 22:
            case 23:
            case 24:
                return IconValue.K1;
            case 25:
                return IconValue.P;
            case 26:
                return IconValue.u0;
            default:
                // Null means the category has no icon, for example ordinal 6 with no icon passed
                // in.
                return null;
        }
    }
}
