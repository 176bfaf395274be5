/*
 * No-argument action that defers ChannelMenus.showMultiChannelMenu until it is invoked. It keeps
 * the category, activity, completion callback and change callback that the menu needs.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class GroupActionRunner extends Lambda implements Function0 {
    public final app.content.Category group;
    public final android.app.Activity activity;
    public final Function0<Unit> callback;
    public final Function1<app.content.Category, Unit> onChanged;

    public Object invoke() {
        // Both callbacks are passed through unchanged; this action adds no behavior of its own.
        app.channelmenu.ChannelMenus.instance.showMultiChannelMenu(group, activity, callback, onChanged);
        return Unit.INSTANCE;
    }

    public GroupActionRunner(final app.content.Category category, final android.app.Activity activity, final Function0<Unit> function0, final Function1<? super app.content.Category, Unit> function1) {
        super(0);
        this.group = category;
        this.activity = activity;
        this.callback = function0;
        this.onChanged = (Function1<app.content.Category, Unit>) function1;
    }
}
