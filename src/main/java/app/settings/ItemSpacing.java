/*
 * Fifth-position lambda of the slot 0 help row. It ignores its argument and returns the boxed
 * Integer 44, the same value ListSeparator gives slot 7.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSpacing extends Lambda implements Function1 {
    public static final ItemSpacing INSTANCE = new ItemSpacing();

    public ItemSpacing() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016906442438200L);
        return 44;
    }
}
