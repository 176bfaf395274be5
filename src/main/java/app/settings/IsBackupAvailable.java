/*
 * Condition for the slot 3 FilteredSetting, true only outside TV mode with
 * BackupPrefs.backupEnabled set. Example: with TV mode on it yields false without reading the
 * preference, because && short-circuits.
 */
package app.settings;

import app.actions.ChannelManager;
import app.config.BackupPrefs;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsBackupAvailable extends Lambda implements Function1 {
    public static final IsBackupAvailable INSTANCE = new IsBackupAvailable();

    public IsBackupAvailable() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947013917145200184L);
        return Boolean.valueOf(!ChannelManager.instance.isTvMode() && BackupPrefs.backupEnabled);
    }
}
