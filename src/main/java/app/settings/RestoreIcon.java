/*
 * Icon lambda of the slot 1 row in BackupSettings. Any argument is ignored, and the same
 * MaterialDrawableBuilder icon constant is returned on each call.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestoreIcon extends Lambda implements Function1 {
    public static final RestoreIcon INSTANCE = new RestoreIcon();

    public RestoreIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017670946616888L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x;
    }
}
