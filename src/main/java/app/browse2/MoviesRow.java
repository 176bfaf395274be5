/*
 * A ChannelMenu row titled from the category_movies string resource; its main items are whatever
 * the inherited addFavoriteItems adds to the list the caller passes in.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.util.ArrayList;



import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class MoviesRow extends ChannelMenu {
    public final String title;

    public MoviesRow(Activity activity, Function0<Unit> function0) {
        super(activity, function0);
        this.title = OttApplication.getInstance().getString(R.string.category_movies);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void addMainItems(ArrayList<Object> arrayList) {
        addFavoriteItems(arrayList);
    }
}
