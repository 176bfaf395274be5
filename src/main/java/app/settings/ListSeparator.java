/*
 * Fifth-position lambda of the slot 7 row. It ignores its argument and returns the boxed Integer
 * 44, matching ItemSpacing for slot 0.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSeparator extends Lambda implements Function1 {
    public static final ListSeparator INSTANCE = new ListSeparator();

    public ListSeparator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016502715512376L);
        return 44;
    }
}
