/*
 * A ChannelMenu row titled from the cat_vr_continue string resource whose main items are
 * everything ContentIndex.buildContinueList returns.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.util.ArrayList;


import app.background.tasks.ContentIndex;


import wl.beast.reloaded.R;

import app.player3.OttApplication;

public final class ContinueVrRow extends ChannelMenu {
    public final String title;

    public ContinueVrRow(Activity activity, Function0<Unit> function0) {
        super(activity, function0);
        this.title = OttApplication.getInstance().getString(R.string.cat_vr_continue);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void addMainItems(ArrayList<Object> arrayList) {
        // Appends without clearing, so anything already in the caller's list stays ahead of these
        // entries.
        arrayList.addAll(ContentIndex.INSTANCE.buildContinueList());
    }
}
