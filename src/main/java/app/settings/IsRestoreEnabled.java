/*
 * Twelfth-position condition of the slot 5 import row, with the same test as IsBackupEnabled. For
 * example, TV mode off plus backup enabled gives Boolean.TRUE.
 */
package app.settings;

import app.actions.ChannelManager;
import app.config.BackupPrefs;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsRestoreEnabled extends Lambda implements Function1 {
    public static final IsRestoreEnabled INSTANCE = new IsRestoreEnabled();

    public IsRestoreEnabled() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947015244290094648L);
        return Boolean.valueOf(!ChannelManager.instance.isTvMode() && BackupPrefs.backupEnabled);
    }
}
