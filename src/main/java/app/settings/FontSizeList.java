package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

/**
 * Fixed list of three font style keys, passed in the slot after the options.
 */
public final class FontSizeList extends Lambda implements Function1 {
    public static final FontSizeList INSTANCE = new FontSizeList();

    public FontSizeList() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Each value must match a key in FontSizeOptions.
        return Arrays.asList("Small", "Huge", "Giant");
    }
}
