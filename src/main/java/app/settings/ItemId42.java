/*
 * Returns the boxed Integer 42 for any context; MainMenu passes it in the fifth slot of the Link
 * item row.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemId42 extends Lambda implements Function1 {
    public static final ItemId42 INSTANCE = new ItemId42();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return 42;
    }

    public ItemId42() {
        super(1);
    }
}
