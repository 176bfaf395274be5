/*
 * Singleton id function for the top-level PipPositionSettings entry. Its final invoke ignores the
 * cast ProviderContext and always returns 48, a value none of the child entries use.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FirstGroupId extends Lambda implements Function1 {

    public static final FirstGroupId INSTANCE = new FirstGroupId();

    @Override
    public final Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return Integer.valueOf(48);
    }

    public FirstGroupId() {
        super(1);
    }
}
