/*
 * Opens the sort-mode menu for a category through the shared ChannelMenus instance, passing the
 * captured activity and an optional completion callback. Each invocation opens the menu again.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;

public final class ShowGroupActionsAction extends Lambda implements Function0 {
    public final Category channel;
    public final Activity activity;
    public final Function0<Unit> onDone;

    @Override public Object invoke() {
        ChannelMenus.showSortModeMenu(ChannelMenus.instance, this.channel, this.activity, this.onDone);
        return Unit.INSTANCE;
    }

    public ShowGroupActionsAction(Category category, Activity activity, Function0<Unit> function0) {
        super(0);
        this.channel = category;
        this.activity = activity;
        this.onDone = function0;
    }
}
