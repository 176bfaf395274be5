/*
 * Holds a category, an activity and two callbacks. When invoked as a no-argument function it
 * passes all four to ChannelMenus.buildChannelMenu, together with the shared
 * ChannelMenus.instance, and then returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;

public final class DelegatingAction extends Lambda implements Function0 {
    public final Category entry;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onSelect;

    public DelegatingAction(Category entry, Activity activity, Function0<Unit> onDone, Function1<? super Category, Unit> onSelect) {
        super(0);
        this.entry = entry;
        this.activity = activity;
        this.onDone = onDone;
        // The wildcard type is narrowed by an unchecked cast so the field can be handed on as
        // Function1<Category, Unit>.
        this.onSelect = (Function1<Category, Unit>) onSelect;
    }

    @Override
    public Object invoke() {
        ChannelMenus.buildChannelMenu(ChannelMenus.instance,
                this.entry,
                this.activity,
                this.onDone,
                this.onSelect);
        return Unit.INSTANCE;
    }
}
