/*
 * Defines a category built from a numeric type plus an optional name and icon. Its key, display
 * name, sort rank, description and icon are all derived from that type. The constructor computes
 * the key and the name up front. Description and icon are computed lazily on first access by
 * CategoryDescription and CategoryIcon, which read type2 and icon back from this instance. Items
 * can be collected into a transient set, which is left out of serialized state.
 */
package app.content;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.player3.OttApplication;

import app.settings.CategoryNames;


import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

import util.Frame;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import wl.beast.reloaded.R;

public final class Category2 extends Category {
    public final int type2;
    public final IconValue icon;
    public final Lazy<String> descriptionProvider;
    public final Lazy<IconValue> iconProvider;
    /**
     * Stays null until the first addItems call with a non-null collection.
     */
    public transient Set<Object> pendingItems;

    public Category2(int type, String name, IconValue icon) {
        // The key and display name are computed from the raw arguments, because super must run
        // before any field is assigned.
        super(null, buildKey(type, name), defaultName(type, name), 1);
        this.type2 = type;
        this.icon = icon;
        this.descriptionProvider = LazyKt.lazy(new CategoryDescription(this));
        this.iconProvider = LazyKt.lazy(new CategoryIcon(this));
    }

    // bit 2 of defaults drops the name, bit 4 drops the icon
    public Category2(int type, String name, IconValue icon, int defaults) {
        this(type, (defaults & 2) != 0 ? null : name, (defaults & 4) != 0 ? null : icon);
    }

    private static String buildKey(int type, String name) {
        // For example, name "kids" gives "vt-<typeName>-kids", and a null name gives just
        // "vt-<typeName>".
        return "vt-" + CategoryNames.typeName(type) + (name == null ? "" : '-' + name);
    }

    private static String defaultName(int type, String name) {
        // the type is its ordinal plus one, 0 stands for none
        if (type == 0) {
            // Type 0 has no matching constant, so it is rejected before the switch.
            throw new NullPointerException();
        }
        // Subtracting one gives the ordinal, so type 4 reaches case 3 (movies). Only case 6
        // returns the passed name, which may be null. Ordinals outside 3..26 throw.
        switch (type - 1) {
            case 3:
                return OttApplication.getInstance().getString(R.string.category_movies);
            case 4:
                return OttApplication.getInstance().getString(R.string.category_tv_series);
            case 5:
                return OttApplication.getInstance().getString(R.string.category_tv_shows);
            case 6:
                return name;
            case 7:
            case 8:
            case 9:
                return OttApplication.getInstance().getString(R.string.category_by_categories);
            case 10:
            case 11:
            case 12:
                return OttApplication.getInstance().getString(R.string.category_by_years);
            case 13:
            case 14:
            case 15:
                return OttApplication.getInstance().getString(R.string.category_by_age);
            case 16:
            case 17:
            case 18:
                return OttApplication.getInstance().getString(R.string.category_by_country);
            case 19:
            case 20:
            case 21:
                return OttApplication.getInstance().getString(R.string.category_by_unsorted);
            case 22:
            case 23:
            case 24:
                return OttApplication.getInstance().getString(R.string.category_by_favorite);
            case 25:
                return OttApplication.getInstance().getString(R.string.cat_vr_continue);
            case 26:
                return OttApplication.getInstance().getString(R.string.category_recent_channels);
            default:
                throw new IllegalArgumentException("unsupported " + CategoryNames.typeNameOrNull(type));
        }
    }

    @Override
    public int typeOrder() {
        int c = Frame.ordinal(this.type2);
        // Ordinals 3, 4, 5, 25 and 26 get ranks 97, 98, 96, 100 and 99. Every other type ranks 0.
        return c == 3 ? 97 : c == 4 ? 98 : c == 5 ? 96 : c == 25 ? 100 : c == 26 ? 99 : 0;
    }

    public final Category2 addItems(Collection<?> items) {
        if (items == null) {
            return this;
        }
        if (this.pendingItems == null) {
            this.pendingItems = new HashSet<>();
        }
        // Duplicates collapse because the set is a HashSet.
        this.pendingItems.addAll(items);
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !Intrinsics.areEqual(Category2.class, other.getClass())) return false;
        if (!super.equals(other)) return false;
        Category2 category = (Category2) other;
        // The XOR with true is a double negation, so this reads as: names equal and types equal.
        return !(Intrinsics.areEqual(this.name, category.name) ^ true) && this.type2 == category.type2;
    }

    @Override
    public int hashCode() {
        // type2 is left out of the hash. This still agrees with equals, because equal categories
        // share the same name.
        return (super.hashCode() * 31) + (this.name == null ? 0 : this.name.hashCode());
    }
}
