/*
 * Function1 singleton that ignores its ProviderContext and returns the fixed label "F8" for the
 * f8KeyAction row, items[40] of RemoteKeyLayout.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F8KeyLabelSlot extends Lambda implements Function1 {
    public static final F8KeyLabelSlot INSTANCE = new F8KeyLabelSlot();

    public F8KeyLabelSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return "F8";
    }
}
