/*
 * Returns the boxed Integer 41 for any context; MainMenu passes it in the fifth slot of the Help /
 * FAQ row.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemId41 extends Lambda implements Function1 {
    public static final ItemId41 INSTANCE = new ItemId41();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return 41;
    }

    public ItemId41() {
        super(1);
    }
}
