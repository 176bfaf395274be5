package app.content;

import gb.a_2;

import hb.i_2;

import net.steamcrafted.materialiconlib.a_2.b_2;

import util.Frame;

public final class CategoryIcon extends i_2 implements a_2<b_2> {
    public final Category2 category;

    public CategoryIcon(Category2 category) {
        super(0);
        this.category = category;
    }

    @Override
    public final b_2 invoke() {
        // An icon set on the category itself always wins over the default for its type.
        b_2 materialIcon = this.category.icon;
        if (materialIcon != null) {
            return materialIcon;
        }
        // Ordinal 6 and anything not listed get no icon. Ordinals 7 to 24 share an icon in groups
        // of three.
        switch (Frame.ordinal(this.category.type2)) {
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
                return b_2.g0;
            case 10:
            case 11:
            case 12:
                return b_2.T1;
            case 13:
            case 14:
            case 15:
                return b_2.v0;
            case 16:
            case 17:
            case 18:
                return b_2.D0;
            case 19:
            case 20:
            case 21:
                return b_2.x2;
            case 22:
            case 23:
            case 24:
                return b_2.K1;
            case 25:
                return b_2.P;
            case 26:
                return b_2.u0;
            default:
                return null;
        }
    }
}
