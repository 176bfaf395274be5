/*
 * Returns the boxed Integer 43 whatever the context, the value MainMenu places in the fifth slot
 * next to ContactDevLabel.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Item ID for contact dev.
 */
public final class ItemId43 extends Lambda implements Function1 {
    public static final ItemId43 INSTANCE = new ItemId43();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return 43;
    }

    public ItemId43() {
        super(1);
    }
}
