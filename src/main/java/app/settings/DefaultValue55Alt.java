/*
 * Returns the boxed Integer 55, the same value as DefaultValue55. GeneralSettings gives it to the
 * LogoPreferTitle entry instead.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultValue55Alt extends Lambda implements Function1 {
    public static final DefaultValue55Alt INSTANCE = new DefaultValue55Alt();

    public DefaultValue55Alt() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return 55;
    }
}
