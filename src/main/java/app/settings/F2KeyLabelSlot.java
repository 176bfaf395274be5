/*
 * Function1 singleton that ignores its ProviderContext and returns the fixed label "F2" for the
 * f2KeyAction row, items[34] of RemoteKeyLayout.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F2KeyLabelSlot extends Lambda implements Function1 {
    public static final F2KeyLabelSlot INSTANCE = new F2KeyLabelSlot();

    public F2KeyLabelSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return "F2";
    }
}
