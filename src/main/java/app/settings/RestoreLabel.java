/*
 * Ignores its argument and calls StringResources.get on each invoke. It shares the btn_backup_load
 * resource id with RestoreTitle and BackupLoadLabel, which serve slots 5 and 9.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Label of the row in slot 2, resolved from btn_backup_load through StringResources.get.
 */
public final class RestoreLabel extends Lambda implements Function1 {
    public static final RestoreLabel INSTANCE = new RestoreLabel();

    public RestoreLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017696716420664L);
        return app.strings.StringResources.get(R.string.btn_backup_load, -5947017713896289848L);
    }
}
