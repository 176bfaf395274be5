/*
 * Returns the boxed Integer 40 for any context; MainMenu passes it in the fifth slot of the
 * Installation number row.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemId40 extends Lambda implements Function1 {
    public static final ItemId40 INSTANCE = new ItemId40();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return 40;
    }

    public ItemId40() {
        super(1);
    }
}
