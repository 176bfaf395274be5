/*
 * One-argument callback that casts its argument to String and passes it to the wrapped Function1,
 * then returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> $callback;

    public StringCallbackAdapter(Function1<? super String, Unit> function1) {
        super(1);
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument throws ClassCastException here.
        String str = (String) o;
        this.$callback.invoke(str);
        return Unit.INSTANCE;
    }
}
