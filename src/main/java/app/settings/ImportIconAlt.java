/*
 * Icon lambda of the slot 5 import row in BackupSettings. It ignores its argument and always
 * returns the same MaterialDrawableBuilder icon constant.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImportIconAlt extends Lambda implements Function1 {
    public static final ImportIconAlt INSTANCE = new ImportIconAlt();

    public ImportIconAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947015231405192760L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.d0;
    }
}
