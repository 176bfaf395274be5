/*
 * Function1 singleton that ignores its ProviderContext and returns 47, the fifth argument of the
 * F10 row, items[42], in RemoteKeyLayout.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class F2KeyNumberSlot extends Lambda implements Function1 {
    public static final F2KeyNumberSlot INSTANCE = new F2KeyNumberSlot();

    public F2KeyNumberSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return 47;
    }
}
