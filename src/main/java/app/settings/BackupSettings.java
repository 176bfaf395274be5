/*
 * Declares a settings screen as a tree of ProviderOptions: the constructor supplies the
 * screen-level lambdas, and buildItems supplies the ten child rows. Each row carries singleton
 * Function1 objects from this package in fixed argument positions. Text goes in the second
 * position and an icon or number in the fifth. A state-reading condition goes in the twelfth,
 * child rows in the thirteenth, and a ProviderContext click action in the fifteenth.
 */
package app.settings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Backup & restore settings screen.
 */
public final class BackupSettings extends ProviderOptions {
    // The last constructor argument is the default-argument mask of ProviderOptions.
    public BackupSettings() {
        // Read as that mask, each cleared bit marks a supplied position: 4194303 (2^22−1) minus
        // 3663849 is 530454. That is bits 1, 2, 4, 11, 12 and 19, exactly the non-null or true
        // arguments here.
        super(false, BackupSectionTitle.INSTANCE, BackupDataLabel.INSTANCE, null, ItemWeight.INSTANCE, null, null, null,
                null, null, null, BackupMode.INSTANCE, buildItems(), null, null, false, null, null, false, true, false,
                false, 3663849);
    }

    /**
     * The array indices are the slot numbers the row classes refer to. Arrays.asList returns a
     * fixed-size list backed by the array, so adding or removing rows later throws
     * UnsupportedOperationException.
     */
    private static List<ProviderOptions> buildItems() {
        ProviderOptions[] items = new ProviderOptions[10];

        List<ProviderOptions> infoItems = Collections.singletonList(
                new ProviderOptions(false, BackupInfoLabel.INSTANCE, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, false, false, false, false, 4194301));
        items[0] = new ProviderOptions(false, ProviderHelpItem.INSTANCE, null, null, ItemSpacing.INSTANCE, null, null,
                null, null, null, null, null, infoItems, null, null, false, null, null, false, false, false, false,
                2093037);
        // Slots 1 and 2 differ only in label, icon and action; both act through a new
        // BackupController.
        items[1] = new ProviderOptions(false, BackupDataSubtitle.INSTANCE, null, null, RestoreIcon.INSTANCE, null, null,
                null, null, null, null, null, null, null, BackupRunAction.INSTANCE, false, null, null, false, false,
                false, false, 4177901);
        items[2] = new ProviderOptions(false, RestoreLabel.INSTANCE, null, null, ImportIcon.INSTANCE, null, null, null,
                null, null, null, null, null, null, RestoreRunAction.INSTANCE, false, null, null, false, false, false,
                false, 4177901);
        // Slots 3 and 6 use FilteredSetting, built from a text lambda plus a second lambda.
        items[3] = new FilteredSetting(SummaryText.INSTANCE, IsBackupAvailable.INSTANCE);
        // Slots 4 and 5 start intents through startActivityForResult. Their twelfth-position
        // conditions are false in TV mode or when BackupPrefs.backupEnabled is off.
        items[4] = new ProviderOptions(false, BackupDataTitle.INSTANCE, null, null, BackupIcon.INSTANCE, null, null,
                null, null, null, null, IsBackupEnabled.INSTANCE, null, null, ExportBackupAction.INSTANCE, false, null,
                null, false, false, false, false, 4175853);
        items[5] = new ProviderOptions(false, RestoreTitle.INSTANCE, null, null, ImportIconAlt.INSTANCE, null, null,
                null, null, null, null, IsRestoreEnabled.INSTANCE, null, null, ImportBackupAction.INSTANCE, false, null,
                null, false, false, false, false, 4175853);
        items[6] = new FilteredSetting(ProviderUrlText.INSTANCE, ProviderIcon.INSTANCE);

        List<ProviderOptions> urlItems = Collections.singletonList(
                new ProviderOptions(false, SaveLoadUrlText.INSTANCE, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, false, false, false, false, 4194301));
        items[7] = new ProviderOptions(false, ProviderHelpLabel.INSTANCE, null, null, ListSeparator.INSTANCE, null,
                null, null, null, null, null, ProviderIconAlt.INSTANCE, urlItems, null, null, false, null, null, false,
                false, false, false, 2090989);
        items[8] = new ProviderOptions(false, BackupDataLabelAlt.INSTANCE, null, null, BackupListIcon.INSTANCE, null,
                null, null, null, null, null, ProviderIconThird.INSTANCE, null, null, ProviderDialogAction.INSTANCE,
                false, null, null, false, false, false, false, 4175853);
        items[9] = new ProviderOptions(false, BackupLoadLabel.INSTANCE, null, null, ImportIconAlt2.INSTANCE, null, null,
                null, null, null, null, ProviderIconFourth.INSTANCE, null, null, UploadAction.INSTANCE, false, null,
                null, false, false, false, false, 4175853);

        return Arrays.asList(items);
    }
}
