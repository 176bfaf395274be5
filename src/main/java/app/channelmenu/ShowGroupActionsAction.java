package app.channelmenu;

import android.app.Activity;

import app.content.Category;

/**
 * Opens the sort menu for a category and passes the caller's onDone along.
 */
public final class ShowGroupActionsAction extends hb.i_2 implements gb.a_2 {
    public final Category channel;
    public final Activity activity;
    public final gb.a_2<wa.h_2> onDone;

    @Override public Object invoke() {
        ChannelMenus.buildSortMenu(ChannelMenus.instance, this.channel, this.activity, this.onDone);
        return wa.h_2.a;
    }

    public ShowGroupActionsAction(Category category, Activity activity, gb.a_2<wa.h_2> function0) {
        super(0);
        this.channel = category;
        this.activity = activity;
        this.onDone = function0;
    }
}
