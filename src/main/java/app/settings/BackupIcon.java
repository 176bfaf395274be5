/*
 * Icon lambda for the slot 4 export row in BackupSettings. It ignores its argument and returns the
 * same fixed MaterialDrawableBuilder icon constant on every call.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackupIcon extends Lambda implements Function1 {
    public static final BackupIcon INSTANCE = new BackupIcon();

    public BackupIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947014101828793912L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.e0;
    }
}
