/*
 * Function1 that returns the string fixed at construction for any argument, including null.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstantText extends Lambda implements Function1 {
    public final String value;

    public ConstantText(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        return this.value;
    }
}
