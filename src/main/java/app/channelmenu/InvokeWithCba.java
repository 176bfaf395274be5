/*
 * Zero-argument Kotlin function that passes the fixed string "cba" to its callback each time it is
 * invoked and returns Unit. It has the same shape as AbcStringInvoker with a different constant.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeWithCba extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;

    public InvokeWithCba(Function1<? super String, Unit> function1) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        String string = "cba";
        this.callback.invoke(string);
        return Unit.INSTANCE;
    }
}
