/*
 * Passed as the twelfth argument of the BackupSettings screen. Each call ignores its argument and
 * returns the current BackupPrefs.backupMode, read fresh rather than captured when the lambda was
 * built.
 */
package app.settings;

import app.config.BackupPrefs;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackupMode extends Lambda implements Function1 {
    public static final BackupMode INSTANCE = new BackupMode();

    public BackupMode() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017486263023160L);
        return BackupPrefs.backupMode;
    }
}
