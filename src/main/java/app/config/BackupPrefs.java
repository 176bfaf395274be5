package app.config;

/**
 * Switches of this build for the backup of the settings; read at each check. This build ships the
 * backup page and its file entries.
 */
public final class BackupPrefs {
    private BackupPrefs() {
    }

    /** Whether the backup settings screen is shown. */
    public static boolean backupMode = true;
    /** Whether the export and import entries are offered. */
    public static boolean backupEnabled = true;
}
