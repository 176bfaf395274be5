/*
 * Returns the boxed Integer 55 for any argument. GeneralSettings passes it in the fifth slot of
 * its own constructor call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultValue55 extends Lambda implements Function1 {
    public static final DefaultValue55 INSTANCE = new DefaultValue55();

    public DefaultValue55() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return 55;
    }

}
