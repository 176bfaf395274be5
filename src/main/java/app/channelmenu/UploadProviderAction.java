/*
 * Deferred action that calls a string callback with the fixed value "upl". ProviderCallback has
 * the same shape but sends "prov".
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadProviderAction extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;

    @SuppressWarnings("unchecked")
    public UploadProviderAction(Function1<? super String, Unit> function1) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // The argument is a constant, so every invocation sends the same string to the callback.
        this.callback.invoke("upl");
        return Unit.INSTANCE;
    }
}
