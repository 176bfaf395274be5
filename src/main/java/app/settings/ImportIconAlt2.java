/*
 * Icon lambda of the slot 9 row in BackupSettings. Any argument is ignored, and the same
 * MaterialDrawableBuilder icon constant comes back on every call.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImportIconAlt2 extends Lambda implements Function1 {
    public static final ImportIconAlt2 INSTANCE = new ImportIconAlt2();

    public ImportIconAlt2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017091126031928L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j0;
    }
}
