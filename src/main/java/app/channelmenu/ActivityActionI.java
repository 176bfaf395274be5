/*
 * Deferred action that, when invoked, opens the sort-mode menu for the captured category through
 * the static ChannelMenus.showSortModeMenu helper.
 */
package app.channelmenu;

import android.app.Activity;

import app.content.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityActionI extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public ActivityActionI(Category category, Activity activity, Function0<Unit> function0) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // Unlike the sibling actions, this calls a static method that takes the shared instance as
        // its first argument, and no trailing null is passed.
        ChannelMenus.showSortModeMenu(ChannelMenus.instance, this.category, activity, onDone);
        return Unit.INSTANCE;
    }
}
