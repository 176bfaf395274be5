/*
 * Returns the boxed integer 80 for any argument. ArchiveSetting passes it in the slot where other
 * entries pass icon functions.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DefaultPort extends Lambda implements Function1 {

    public static final DefaultPort INSTANCE = new DefaultPort();

    public DefaultPort() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return 80;
    }
}
