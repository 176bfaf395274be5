/*
 * Condition in the twelfth position of the slot 4 export row. It is recomputed on every call and
 * is true only when not in TV mode and BackupPrefs.backupEnabled is true.
 */
package app.settings;

import app.actions.ChannelManager;
import app.config.BackupPrefs;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsBackupEnabled extends Lambda implements Function1 {
    public static final IsBackupEnabled INSTANCE = new IsBackupEnabled();

    public IsBackupEnabled() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947014114713695800L);
        return Boolean.valueOf(!ChannelManager.instance.isTvMode() && BackupPrefs.backupEnabled);
    }
}
