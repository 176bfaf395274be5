/*
 * Returns the boxed Integer 56 for any argument. GeneralSettings uses it in the fifth slot of the
 * ChannelIconsDirTitle entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultValue56 extends Lambda implements Function1 {
    public static final DefaultValue56 INSTANCE = new DefaultValue56();

    public DefaultValue56() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return 56;
    }
}
