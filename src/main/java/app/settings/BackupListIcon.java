/*
 * Icon lambda of the slot 8 row in BackupSettings. Whatever argument it receives, it returns the
 * same fixed MaterialDrawableBuilder icon constant.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackupListIcon extends Lambda implements Function1 {
    public static final BackupListIcon INSTANCE = new BackupListIcon();

    public BackupListIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016700284007992L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m0;
    }
}
