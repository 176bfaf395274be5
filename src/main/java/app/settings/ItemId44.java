/*
 * Returns the boxed Integer 44 for any context; MainMenu passes it in the fifth slot of the
 * top-level entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemId44 extends Lambda implements Function1 {
    public static final ItemId44 INSTANCE = new ItemId44();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return 44;
    }

    public ItemId44() {
        super(1);
    }
}
