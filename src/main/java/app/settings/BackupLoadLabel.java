/*
 * Ignores its argument and repeats the lookup on each call. RestoreLabel and RestoreTitle pass the
 * same btn_backup_load resource id for slots 2 and 5.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Label of the row in slot 9, resolved from btn_backup_load through StringResources.get.
 */
public final class BackupLoadLabel extends Lambda implements Function1 {
    public static final BackupLoadLabel INSTANCE = new BackupLoadLabel();

    public BackupLoadLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016919327340088L);
        return app.strings.StringResources.get(R.string.btn_backup_load, -5947016936507209272L);
    }
}
