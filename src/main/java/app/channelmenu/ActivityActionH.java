/*
 * Deferred action that opens ChannelMenus' category menu for the captured category and activity
 * when invoked, and passes the onDone callback through unchanged.
 */
package app.channelmenu;

import android.app.Activity;

import app.content.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityActionH extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    public final Function0<Unit> onDone;

    public ActivityActionH(Category category, Activity activity, Function0<Unit> function0) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // The last argument is always null here. AltActivityAction makes the same call, so both
        // classes open the same menu.
        ChannelMenus.instance.showCategoryMenu(this.category, activity, onDone, null);
        return Unit.INSTANCE;
    }
}
