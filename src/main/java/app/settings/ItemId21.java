/*
 * Returns the boxed Integer 21 for any context; MainMenu passes it in the fifth slot of the Unlock
 * premium row.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemId21 extends Lambda implements Function1 {
    public static final ItemId21 INSTANCE = new ItemId21();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return 21;
    }

    public ItemId21() {
        super(1);
    }
}
