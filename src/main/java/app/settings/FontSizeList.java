package app.settings;

import gb.l_2;
import hb.i_2;
import java.util.Arrays;

/**
 * Fixed list of three font style keys, passed in the slot after the options.
 */
public final class FontSizeList extends i_2 implements l_2 {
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
