/*
 * A no-argument Kotlin function object. It applies a SetNameAction2 edit, built from the stored
 * name, to the metaStore entry of the stored category, and then runs the optional onDone callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Category;

public final class AssignCategoryAction extends Lambda implements Function0 {
    public final Category category;
    public final Function0<Unit> onDone;
    public final String name;

    @Override
    public Object invoke() {
        TaskScheduler.metaStore.getEntry(this.category).edit(new SetNameAction2(this.name));
        Function0<Unit> function0 = this.onDone;
        // onDone may be null. The edit above is applied either way, and the callback only runs
        // after that edit.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public AssignCategoryAction(Category category, Function0<Unit> function0, String str) {
        super(0);
        this.category = category;
        this.onDone = function0;
        this.name = str;
    }
}
