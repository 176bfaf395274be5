/*
 * Function1 singleton that casts its argument to ProviderContext, ignores it and returns 67, the
 * fifth argument of items[45] in RemoteKeyLayout.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ArchiveActionNumberSlot extends Lambda implements Function1 {
    public static final ArchiveActionNumberSlot INSTANCE = new ArchiveActionNumberSlot();

    public ArchiveActionNumberSlot() {
        super(1);
    }

    @Override()
    public final Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        return 67;
    }
}
