/*
 * Drives the backup, restore and URL-lookup dialogs for one Activity. showBackupMenu leads to
 * askAddPassword. Its sheet and password prompt end in runBackup, which schedules a BackupAction
 * with a progress dialog. BackupRetry and BackupPathCallback loop back into askAddPassword until a
 * backup starts. runRestore schedules a settings import and uses the import's status code to
 * choose between navigation, a password retry and an error message. showUrlInput schedules a
 * LookupTask, and the isBackup and isImport flags set at construction are read later, including by
 * ResultNotifier.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.player3.AppState;
import app.player3.OttApplication;
import app.playback.ProviderRepository;
import app.ui2.BottomSheet;
import app.ui2.DelayedProgressDialog;
import app.ui2.TextInputDialog;




import java.util.Iterator;


import app.settings.StringUtils;

import app.http.JsonUtils;

import wl.beast.reloaded.R;

public final class BackupController {

    public final Activity activity;
    /**
     * Picks the URL dialog title in showUrlInput and, in ResultNotifier, decides whether a
     * non-null result is shown as a QR code.
     */
    public final boolean isBackup;

    /**
     * In ResultNotifier, only with this set can a result of "200" be reported as success.
     */
    public final boolean isImport;

    /**
     * Handed to the backup menu's BottomSheet as its second argument; when null, the wrapper there
     * does nothing.
     */
    public final Function0<Unit> onDone;

    public final String url;

    // bits of i mark the arguments left at their defaults
    public BackupController(Activity activity, boolean z, boolean z2, String str, Function0<Unit> function0, int i) {
        // Example: i = 24 keeps z and z2 as passed but sets url and onDone to null, because bits 8
        // and 16 are both set.
        boolean backup = (i & 2) != 0 ? false : z;
        boolean doImport = (i & 4) != 0 ? false : z2;
        String url = (i & 8) != 0 ? null : str;
        Function0<Unit> done = (i & 16) != 0 ? null : function0;
        this.activity = activity;
        this.isBackup = backup;
        this.isImport = doImport;
        this.url = url;
        this.onDone = done;
    }

    /**
     * The progress dialog is created first so BackupAction receives it together with the two flags
     * and the password, which is null when the user chose none.
     */
    public static final void runBackup(BackupController backupController, Activity activity, boolean z, boolean z2, String str) {
        Integer delay = 10;
        DelayedProgressDialog dialog = new DelayedProgressDialog(activity, delay.longValue(), null);
        TaskScheduler.INSTANCE.schedule(delay, new BackupAction(z, z2, str, dialog, activity, backupController));
    }

    /**
     * Bit 2 forces backup to true and bit 4 forces silent to false. From showBackupMenu, i = 6
     * gives (true, false), i = 4 gives (false, false) and i = 2 gives (true, true).
     */
    public static void askAddPasswordDefault(BackupController controller, Activity activity, boolean backup, boolean silent, int i) {
        controller.askAddPassword(activity, (i & 2) != 0 ? true : backup, (i & 4) != 0 ? false : silent);
    }

    /**
     * Only bit 64 is checked: it replaces password with null and leaves every other argument as
     * passed.
     */
    public static void runRestoreDefault(BackupController controller, Activity activity, String data, boolean checkAccounts, boolean merge, boolean keepLocal, boolean live, String password, int i) {
        controller.runRestore(activity, data, checkAccounts, merge, keepLocal, live, (i & 64) != 0 ? null : password);
    }

    /**
     * Confirm sheet with a timeout of JsonUtils.secondsToMillis(10). One action backs up with no
     * password; the other opens a password input.
     */
    public final void askAddPassword(final Activity activity, final boolean z, final boolean z2) {
        String string = OttApplication.getInstance().getString(R.string.ask_add_pwd_to_protect_data);
        long timeout = JsonUtils.secondsToMillis(10);

        final class RetryAction extends Lambda implements Function0 {
            RetryAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                runBackup(BackupController.this, activity, z, z2, null);
                return Unit.INSTANCE;
            }
        }

        BottomSheet.Companion companion = BottomSheet.companion;

        final class PasswordPrompt extends Lambda implements Function0 {
            PasswordPrompt() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String string2 = OttApplication.getInstance().getString(R.string.password);
                TextInputDialog textInputDialog = new TextInputDialog(string2, false, false, 2);
                // BackupRetry reopens this same sheet with the same flags. BackupPathCallback
                // receives the typed text and either backs up with it or reopens the sheet too.
                BackupRetry backupRetry = new BackupRetry(BackupController.this, activity, z, z2);
                textInputDialog.display(activity, backupRetry, new BackupPathCallback(BackupController.this, activity, z, z2));
                return Unit.INSTANCE;
            }
        }

        BottomSheet.Companion.showConfirm(companion, activity, string, null, null, new Timeout(timeout), new RetryAction(), new PasswordPrompt(), 12);
    }

    /**
     * z to z4 go unchanged into importSettings and, when a password is requested, into
     * PasswordRunnable; str2 goes only to importSettings.
     */
    public final void runRestore(final Activity activity, final String str, final boolean z, final boolean z2, final boolean z3, final boolean z4, final String str2) {

        final class NavigateRunnable extends Lambda implements Function0 {
            NavigateRunnable() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The app relaunches when z4 is set, or when z is set with neither z2 nor z3;
                // otherwise a restart-needed message is shown. Example: z = true, z2 = false, z3 =
                // true, z4 = false shows the message.
                if (z4 || (z && !z2 && !z3)) {
                    // With a delay of -1 the check below always takes the immediate post branch.
                    long delay = -1L;
                    LaunchRunnable launchRunnable = new LaunchRunnable(null, null, null, activity);
                    if (delay <= 0L) {
                        RequestScheduler.mainHandler.getValue().post(launchRunnable);
                    } else {
                        RequestScheduler.mainHandler.getValue().postDelayed(launchRunnable, delay);
                    }
                } else {
                    StringUtils.showMessage(R.string.feature_requires_restart, ChannelManager.instance, activity, null);
                }
                // Only when z is set and nobody is logged in. The first account whose token or
                // login is "?" opens for editing after JsonUtils.secondsToMillis(2). Later matches are
                // ignored.
                if (z) {
                    if (!AppState.isLoggedIn) {
                        ProviderRepository.Account account = null;
                        Iterator<ProviderRepository.Account> it = ProviderRepository.INSTANCE.getAccounts(true).iterator();
                        while (it.hasNext()) {
                            ProviderRepository.Account next = it.next();
                            // Intrinsics.areEqual tolerates null, so an account with a null token
                            // or login is skipped, not an error.
                            if (Intrinsics.areEqual(next.token, "?") || Intrinsics.areEqual(next.login, "?")) {
                                account = next;
                                break;
                            }
                        }
                        if (account != null) {
                            long delay = JsonUtils.secondsToMillis(2);
                            EditProviderRunnable editProviderRunnable = new EditProviderRunnable(null, null, null, activity, account);
                            if (delay <= 0L) {
                                RequestScheduler.mainHandler.getValue().post(editProviderRunnable);
                            } else {
                                RequestScheduler.mainHandler.getValue().postDelayed(editProviderRunnable, delay);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final NavigateRunnable navigateRunnable = new NavigateRunnable();

        final class RestoreRunnable extends Lambda implements Function0 {
            RestoreRunnable() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Status 0 runs navigateRunnable, 2 posts PasswordRunnable to ask for a password,
                // 3 reports a wrong password, and any other value shows the generic error.
                int importSettings = new SettingsTransfer().importSettings(str, z, z2, z3, z4, str2);
                if (importSettings != 0) {
                    if (importSettings != 2) {
                        if (importSettings != 3) {
                            StringUtils.showMessage(R.string.error_occurred, ChannelManager.instance, activity, null);
                        } else {
                            StringUtils.showMessage(R.string.password_does_not_match, ChannelManager.instance, activity, null);
                        }
                    } else {
                        long delay = -1L;
                        PasswordRunnable passwordRunnable = new PasswordRunnable(null, null, null, activity, BackupController.this, str, z, z2, z3, z4);
                        if (delay <= 0L) {
                            RequestScheduler.mainHandler.getValue().post(passwordRunnable);
                        } else {
                            RequestScheduler.mainHandler.getValue().postDelayed(passwordRunnable, delay);
                        }
                    }
                } else {
                    // Invoked directly inside this task, unlike the password branch, which posts
                    // to the main handler.
                    navigateRunnable.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        TaskScheduler.INSTANCE.schedule(10, new RestoreRunnable());
    }

    /**
     * The dialog's second callback is null here, unlike the BackupRetry passed in askAddPassword.
     */
    public final void showUrlInput() {
        String string;
        if (this.isBackup) {
            string = OttApplication.getInstance().getString(R.string.cfg_section_backup);
        } else {
            string = OttApplication.getInstance().getString(R.string.provider_field_url);
        }
        final class UrlCallback extends Lambda implements Function1 {
            UrlCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                // Each submitted text gets its own progress dialog, which is passed to the
                // LookupTask along with the text.
                DelayedProgressDialog dialog = new DelayedProgressDialog(BackupController.this.activity, 10L, null);
                TaskScheduler.INSTANCE.schedule(10, new LookupTask(BackupController.this, str, dialog));
                return Unit.INSTANCE;
            }
        }
        new TextInputDialog(string, false, false, 2).display(this.activity, null, new UrlCallback());
    }

    /**
     * Each of the three items leads to askAddPassword with flags chosen by askAddPasswordDefault's
     * mask. present runs only after all items are added.
     */
    public final void showBackupMenu() {
        String string = OttApplication.getInstance().getString(R.string.btn_backup_data);

        final class OnDoneAction extends Lambda implements Function0 {
            OnDoneAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Function0<Unit> function0 = BackupController.this.onDone;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        BottomSheet bottomSheet = new BottomSheet(string, new OnDoneAction(), false, 4);

        final class UnsortedClick extends Lambda implements Function0 {
            UnsortedClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Mask 6 defaults both flags, so this calls askAddPassword(activity, true, false).
                askAddPasswordDefault(BackupController.this, BackupController.this.activity, false, false, 6);
                return Unit.INSTANCE;
            }
        }

        String string2 = OttApplication.getInstance().getString(R.string.category_by_unsorted);
        BottomSheet.addItem(bottomSheet, string2, 0, null, 0, null, false, false, 53, null, null, null, null, false, null, null, null, null, null, new UnsortedClick(), 262014);

        final class AllClick extends Lambda implements Function0 {
            AllClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Mask 4: backup stays false as passed and silent defaults to false.
                askAddPasswordDefault(BackupController.this, BackupController.this.activity, false, false, 4);
                return Unit.INSTANCE;
            }
        }

        String string3 = OttApplication.getInstance().getString(R.string.menu_qs_provider_all);
        BottomSheet.addItem(bottomSheet, string3, 0, null, 0, null, false, false, 52, null, null, null, null, false, null, null, null, null, null, new AllClick(), 262014);

        final class SettingsClick extends Lambda implements Function0 {
            SettingsClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Mask 2: backup defaults to true and silent stays true; this is the only item
                // that passes silent as true.
                askAddPasswordDefault(BackupController.this, BackupController.this.activity, false, true, 2);
                return Unit.INSTANCE;
            }
        }

        String string4 = OttApplication.getInstance().getString(R.string.menu_settings);
        BottomSheet.addItem(bottomSheet, string4, 0, null, 0, null, false, false, 75, null, null, null, null, false, null, null, null, null, null, new SettingsClick(), 262014);
        bottomSheet.present(this.activity);
    }
}
