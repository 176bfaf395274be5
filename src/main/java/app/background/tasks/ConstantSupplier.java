/*
 * Supplies the string given at construction, returning that same value on every call.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ConstantSupplier extends Lambda implements Function0 {
    public final String value;

    @Override // Function0
    public Object invoke() {
        return this.value;
    }

    public ConstantSupplier(String str) {
        super(0);
        this.value = str;
    }
}
