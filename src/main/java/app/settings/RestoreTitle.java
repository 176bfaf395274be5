/*
 * Ignores its argument and re-reads the resource on every call. Its slot 5 row pairs it with the
 * IsRestoreEnabled condition and ImportBackupAction.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Title of the import row in slot 5, resolved from btn_backup_load through StringResources.get.
 */
public final class RestoreTitle extends Lambda implements Function1 {
    public static final RestoreTitle INSTANCE = new RestoreTitle();

    public RestoreTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947015059606500920L);
        return app.strings.StringResources.get(R.string.btn_backup_load, -5947015076786370104L);
    }
}
