/*
 * Deferred action that opens the ChannelMenus category menu for one category in the given activity
 * and forwards both callbacks unchanged.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;

public final class ShowActionsAction extends Lambda implements Function0 {
    public final Category channel;
    public final Activity activity;
    /**
     * Passed through as the menu's third argument; this class never calls it.
     */
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelected;

    public ShowActionsAction(Category channel, Activity activity, Function0<Unit> onDone, Function1<? super Category, Unit> onSelected) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        // The unchecked cast only narrows the declared type, and the same function object is
        // stored.
        this.onSelected = (Function1<Category, Unit>) onSelected;
    }

    @Override
    public Object invoke() {
        ChannelMenus.instance.showCategoryMenu(channel, activity, this.onDone, onSelected);
        return Unit.INSTANCE;
    }
}
