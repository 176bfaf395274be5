package app.background.tasks;

import functions.Function0;
import lambdas.LambdaBase;

/**
 * Supplies the same string on every call, including null if it was built with null.
 */
public final class ConstantSupplier extends LambdaBase implements Function0 {
    public final String value;

    @Override // functions.Function0
    public Object invoke() {
        return this.value;
    }

    public ConstantSupplier(String str) {
        super(0);
        this.value = str;
    }
}
