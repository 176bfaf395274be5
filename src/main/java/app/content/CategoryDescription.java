/*
 * Computes the lazily loaded description of a Category2 by mapping the ordinal of its type2 to a
 * string resource. Movies, TV series, TV shows, the favorite group and ordinals 25 and 26 get
 * text. Ordinals 6 through 21 and anything else get null.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;



import util.Frame;

import wl.beast.reloaded.R;

public final class CategoryDescription extends Lambda<String> implements Function0<String> {
    public final Category2 category;

    public CategoryDescription(Category2 category) {
        super(0);
        this.category = category;
    }

    @Override
    public final String invoke() {
        // This switches on the same Frame.ordinal value that Category2.typeOrder uses.
        switch (Frame.ordinal(this.category.type2)) {
            case 3:
                return OttApplication.getInstance().getString(R.string.category_desc_movies);
            case 4:
                return OttApplication.getInstance().getString(R.string.category_desc_tv_series);
            case 5:
                return OttApplication.getInstance().getString(R.string.category_desc_tv_shows);
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // Null here means the category shows no description. This covers the named
                // category and the by-category, year, age, country and unsorted groups.
                return null;
            case 22:
            case 23:
            case 24:
                return OttApplication.getInstance().getString(R.string.category_desc_from_fav);
            case 25:
                return OttApplication.getInstance().getString(R.string.cat_vr_continue_prem);
            // Ordinal 26 deliberately gets the same cat_vr_continue_prem text as 25.
            case 26:
                return OttApplication.getInstance().getString(R.string.cat_vr_continue_prem);
            default:
                return null;
        }
    }
}
