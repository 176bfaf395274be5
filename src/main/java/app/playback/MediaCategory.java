/*
 * Enumerates channel categories, each with a category id, an icon from the material icon library
 * and a sort order. Named categories mostly have low, distinct sort values, though Generic and New
 * share 1, while the numbered variants all share 10. Fold, All and QuickSwitch sit at the top of
 * the int range, so an ascending sort by sortOrder puts them last in that order. isSpecialCategory
 * marks six entries as a separate group.
 */
package app.playback;

public enum MediaCategory {
    Generic(3, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g1, 1),
    Movies(1, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.f0, 3),
    Children(5, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2, 4),
    Music(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J2, 8),
    Adult(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V, 11),
    Information(3, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.K0, 2),
    Sports(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.E1, 5),
    Foreign(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l, 6),
    News(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M0, 7),
    Games(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t0, 9),
    /**
     * Integer.MAX_VALUE - 1 puts All between Fold (MAX_VALUE - 2) and QuickSwitch (MAX_VALUE) in
     * an ascending sortOrder sort.
     */
    All(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L2, Integer.MAX_VALUE - 1),
    Radio(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q1, 12),
    Favorite(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.K1, 13),
    Recent(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A, 14),
    /**
     * New ties with Generic at sortOrder 1, so their relative position depends on how the sort
     * handles ties.
     */
    New(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w2, 1),
    QuickSwitch(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M1, Integer.MAX_VALUE),
    Fold(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i0, Integer.MAX_VALUE - 2),
    /**
     * Every constant from here on has sortOrder 10. Their categoryId is 0, except the Sport and
     * Game entries (4), Info1 and Info2 (3) and Film1 (1).
     */
    Animal1(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.e1, 10),
    Animal2(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.F, 10),
    Animal3(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l3, 10),
    Sport1(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P2, 10),
    Sport2(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.p0, 10),
    Sport3(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q0, 10),
    Sport4(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.X2, 10),
    Sport5(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.U2, 10),
    Sport6(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t, 10),
    Game1(4, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g2, 10),
    Fav1(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L1, 10),
    New2(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i, 10),
    Info1(3, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u, 10),
    Info2(3, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z, 10),
    Film1(1, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Q1, 10),
    Food1(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.n0, 10),
    Food2(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o0, 10),
    Travel1(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.s, 10),
    Travel2(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.c2, 10),
    Travel3(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.e3, 10),
    Num1(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Q0, 10),
    Num2(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.R0, 10),
    Num3(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.T0, 10),
    Num4(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.U0, 10),
    Num5(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.V0, 10),
    Num6(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.W0, 10),
    Num7(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.X0, 10),
    Num8(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y0, 10),
    Num9(0, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z0, 10);
    
    /**
     * The values used run from 0 to 5 and repeat across constants, so this id does not identify a
     * single constant.
     */
    public final int categoryId;
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon;
    /**
     * Ordering key ranging from 1 to Integer.MAX_VALUE, with many constants sharing the same
     * value.
     */
    public final int sortOrder;

    private MediaCategory(int categoryId, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon, int sortOrder) {
        this.categoryId = categoryId;
        this.icon = icon;
        this.sortOrder = sortOrder;
    }

    /**
     * Returns true for exactly All, Favorite, Recent, New, QuickSwitch and Fold. Look-alike
     * variants such as Fav1 and New2 fall to the default and return false.
     */
    public final boolean isSpecialCategory() {
        switch (this) {
            case All:
            case Favorite:
            case Recent:
            case New:
            case QuickSwitch:
            case Fold:
                return true;
            default:
                return false;
        }
    }
}
