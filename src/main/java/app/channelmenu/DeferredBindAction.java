/*
 * Binds a Category to a one-argument callback so it can be passed around as a no-argument action;
 * invoking it passes that category to the callback.
 */
package app.channelmenu;

import app.content.Category;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredBindAction extends Lambda implements Function0 {
    public final Function1<Category, Unit> callback;
    public final Category category;

    @SuppressWarnings("unchecked")
    public DeferredBindAction(Function1<? super Category, Unit> function1, Category category) {
        super(0);
        this.callback = (Function1<Category, Unit>) function1;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // Each invocation calls the callback again with the same category, and no flag prevents
        // repeated runs.
        this.callback.invoke(this.category);
        return Unit.INSTANCE;
    }
}
