/*
 * Returns the fixed int -6250256, boxed as an Integer, for any context; MainMenu supplies it only
 * to the Unlock premium row, in the sixth slot.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GrayColorConst extends Lambda implements Function1 {
    public static final GrayColorConst INSTANCE = new GrayColorConst();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return -6250256;
    }

    public GrayColorConst() {
        super(1);
    }
}
