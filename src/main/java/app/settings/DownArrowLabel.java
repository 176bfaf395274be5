/*
 * Stateless one-argument function that returns the constant "↓ Down" label regardless of the
 * ProviderContext passed.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DownArrowLabel extends Lambda implements Function1 {

    public static final DownArrowLabel INSTANCE = new DownArrowLabel();

    public DownArrowLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A wrong argument type throws ClassCastException at this cast.
        ProviderContext providerContext = (ProviderContext) o;
        return "↓ Down";
    }
}
