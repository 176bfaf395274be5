/*
 * Receives a name string for a category, writes it to the category's metadata entry through
 * SetNameAction, and then runs the optional useName callback. The callback runs only after the
 * edit call returns, and a null callback is skipped.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.strings.StringDecoder;
import app.background.tasks.TaskScheduler;

public final class SetNameHandler extends Lambda implements Function1 {
    public final Category $this_with;
    public final Function0<Unit> $useName;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-5947185410894362168L);
        TaskScheduler.metaStore.getEntry(this.$this_with).edit(new SetNameAction(str));
        Function0<Unit> function0 = this.$useName;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public SetNameHandler(Category category, Function0<Unit> function0) {
        super(1);
        this.$this_with = category;
        this.$useName = function0;
    }
}
