/*
 * Wraps one fixed boolean as a one-argument Kotlin function that ignores its argument;
 * GridController uses it as its default canSelect.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class BooleanLambda extends Lambda implements Function1 {
    public final boolean _boolean;

    @Override // Function1
    public Object invoke(Object obj) {
        return _boolean;
    }

    public BooleanLambda(boolean value) {
        super(1);
        this._boolean = value;
    }
}
