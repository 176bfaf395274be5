/*
 * Returns the boxed Integer 39 for any argument. GeneralSettings passes it in the fifth
 * constructor slot of the IgnoredWordsTitle entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultValue39 extends Lambda implements Function1 {
    public static final DefaultValue39 INSTANCE = new DefaultValue39();

    public DefaultValue39() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return 39;
    }
}
