package app.config;

/**
 * Switches of this build for the backup of the settings; read at each check.
 */
public final class BackupPrefs {
    private BackupPrefs() {
    }

    /** Whether the backup settings screen is shown. */
    public static boolean backupMode;
    /** Whether the export and import entries are offered. */
    public static boolean backupEnabled;
}
