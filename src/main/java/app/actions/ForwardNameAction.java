/*
 * Zero-argument callback that passes the captured category's name to $onChanged.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;




public final class ForwardNameAction extends Lambda implements Function0 {
    public final Function1<String, Unit> $onChanged;
    public final Category $source;

    public ForwardNameAction(Function1<? super String, Unit> function1, Category item) {
        super(0);
        this.$onChanged = (Function1<String, Unit>) function1;
        this.$source = item;
    }

    @Override
    public Object invoke() {
        // The name is read when the callback runs, not when it is built, so a name set in between
        // is the one passed.
        this.$onChanged.invoke(this.$source.name);
        return Unit.INSTANCE;
    }
}
