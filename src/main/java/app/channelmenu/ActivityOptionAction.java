/*
 * Deferred action that builds the channel menu for the captured category through the static
 * ChannelMenus.buildChannelMenu. It forwards a completion callback and a callback that receives a
 * Category.
 */
package app.channelmenu;

import android.app.Activity;

import app.content.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityOptionAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onResult;

    @SuppressWarnings("unchecked")
    public ActivityOptionAction(Category category, Activity activity, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.category = category;
        this.activity = activity;
        this.onDone = function0;
        // The unchecked cast only narrows the wildcard generic type. The type is erased at run
        // time, so the cast cannot throw for a Function1 argument.
        this.onResult = (Function1<Category, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // Both callbacks are forwarded exactly as received; nothing is invoked before the menu
        // call.
        ChannelMenus.buildChannelMenu(ChannelMenus.instance, this.category, activity, onDone, onResult);
        return Unit.INSTANCE;
    }
}
