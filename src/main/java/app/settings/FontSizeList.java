/*
 * Returns three strings, each produced by StringDecoder.decode from a fixed long, in a list from
 * Arrays.asList, which is fixed-size, so adding or removing entries throws.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import app.strings.StringDecoder;

public final class FontSizeList extends Lambda implements Function1 {
    public static final FontSizeList INSTANCE = new FontSizeList();

    public FontSizeList() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Arrays.asList(StringDecoder.decode(-5947063751650735672L), StringDecoder.decode(-5947063803190343224L), StringDecoder.decode(-5947063824665179704L));
    }
}
