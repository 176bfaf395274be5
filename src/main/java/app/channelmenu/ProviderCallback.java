/*
 * Deferred action that calls a string callback with the fixed value "prov". UploadProviderAction
 * is the counterpart and sends "upl" to the same kind of callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;

    @SuppressWarnings("unchecked")
    public ProviderCallback(Function1<? super String, Unit> function1) {
        super(0);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // The argument is a constant, so every invocation sends the same string.
        this.callback.invoke("prov");
        return Unit.INSTANCE;
    }
}
