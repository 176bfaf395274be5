/*
 * Icon lambda of the slot 2 restore row in BackupSettings. Each call ignores its argument and
 * returns one fixed MaterialDrawableBuilder icon constant.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImportIcon extends Lambda implements Function1 {
    public static final ImportIcon INSTANCE = new ImportIcon();

    public ImportIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017868515112504L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w;
    }
}
