/*
 * Function1 singleton that ignores its ProviderContext and returns 12, the fifth argument of
 * items[46] in RemoteKeyLayout; the other number slots defined in these files return 47 or 67.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PresetSelectNumberSlot extends Lambda implements Function1 {
    public static final PresetSelectNumberSlot INSTANCE = new PresetSelectNumberSlot();

    public PresetSelectNumberSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return 12;
    }
}
