/*
 * A ChannelMenu row titled from the category_tv_series string resource; its main items are
 * whatever the inherited addSecondaryItems adds to the list the caller passes in.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.util.ArrayList;



import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class SeriesRow extends ChannelMenu {
    public final String title;

    public SeriesRow(Activity activity, Function0<Unit> function0) {
        super(activity, function0);
        this.title = OttApplication.getInstance().getString(R.string.category_tv_series);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void addMainItems(ArrayList<Object> arrayList) {
        addSecondaryItems(arrayList);
    }
}
