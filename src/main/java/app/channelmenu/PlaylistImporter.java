/*
 * Offers ways to import a playlist file into a provider account and carries the result into the
 * provider editor. Constructing it builds and shows a bottom sheet at once. The sheet always has a
 * system-picker entry, adds a Downloads entry from Android 10, and adds a storage-scan entry below
 * Android 11. The picker path registers ImportStreamHandler as a result callback and posts
 * OpenFilePickerTask; the other two paths schedule background tasks that show a progress dialog.
 * ImportStreamHandler calls copyStreamToFile and then openEditor. downloadFiles turns found files
 * into entries that each start an ImportStreamTask.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.brightness.BaseActivity;
import app.http.RequestScheduler;
import app.playback.ProviderRepository;
import app.player3.OttApplication;
import app.settings.StringUtils;
import app.settings.CodecUtils;
import app.ui2.BottomSheet;
import app.ui2.DelayedProgressDialog;
import app.strings.StringDecoder;
import app.http.JsonUtils;
import studio.daldefen.ottnavigator.EditProviderActivity;
import wl.beast.reloaded.R;

public final class PlaylistImporter {
    public final Activity activity;
    public final ProvidersScreen host;
    /**
     * Name of the file in the app files directory that copyStreamToFile writes; a file already
     * there under that name is truncated and overwritten.
     */
    public final String fileName;
    /**
     * Account that openEditor renames, marks active and saves before it launches the editor on it.
     */
    public final ProviderRepository.Account editEntry;

    public PlaylistImporter(Activity activity, ProvidersScreen host, String fileName, ProviderRepository.Account editEntry) {
        StringDecoder.decode(-5947194602124375608L);
        StringDecoder.decode(-5947194619304244792L);
        StringDecoder.decode(-5947194649369015864L);
        StringDecoder.decode(-5947194700908623416L);
        this.activity = activity;
        this.host = host;
        this.fileName = fileName;
        this.editEntry = editEntry;

        String title = app.strings.StringResources.get(R.string.provider_playlist_file, -5947194743858296376L);

        final class OpenProviderMenuAction extends Lambda implements Function0 {
            OpenProviderMenuAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                PlaylistImporter importer = PlaylistImporter.this;
                ProvidersScreen.showProviderMenu(importer.host, importer.activity, null, 2);
                return Unit.INSTANCE;
            }
        }

        // OpenProviderMenuAction is handed to the sheet as its second argument; when it runs, it
        // reopens the host's provider menu.
        BottomSheet sheet = new BottomSheet(title, new OpenProviderMenuAction(), false, 4);
        String cloudHint = OttApplication.getInstance().getString(R.string.prefer_cloud_storage);
        StringDecoder.decode(-5947194902772086328L);
        // The cloud-storage hint is added as a status line before any import entry.
        BottomSheet.addStatus(sheet, cloudHint, null, 2);
        String pickerLabel = OttApplication.getInstance().getString(R.string.use_system_picker);
        StringDecoder.decode(-5947195061685876280L);

        final class OnSystemPickerAction extends Lambda implements Function0 {
            OnSystemPickerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ChannelManager uiHelper = ChannelManager.instance;
                boolean showFaq = false;
                // The FAQ message appears only in TV mode on a device whose manufacturer does not
                // match the decoded name, compared ignoring case.
                if (uiHelper.isTvMode()) {
                    String manufacturer = Build.MANUFACTURER;
                    StringDecoder.decode(-5947193365173794360L);
                    if (!StringsKt.equals(manufacturer, StringDecoder.decode(-5947193421008369208L), true)) {
                        showFaq = true;
                    }
                }
                if (showFaq) {
                    uiHelper.showMessage(PlaylistImporter.this.activity,
                            app.strings.StringResources.get(R.string.check_faq, -5947193455368107576L), 1000);
                }
                PlaylistImporter importer = PlaylistImporter.this;
                Activity current = importer.activity;
                BaseActivity baseActivity;
                // If the activity is not a BaseActivity, no result callback is registered, but the
                // picker task is still posted.
                if (current instanceof BaseActivity) {
                    baseActivity = (BaseActivity) current;
                } else {
                    baseActivity = null;
                }
                // The picked file comes back through the activity result with request code 1014
                if (baseActivity != null) {
                    ImportStreamHandler handler = new ImportStreamHandler(importer);
                    Integer requestCode = 1014;
                    baseActivity.resultCallbacks.put(requestCode, handler);
                }
                // The picker opens 250 ms later on the main handler, after this click has
                // returned. Because the delay is fixed and positive, postDelayed is always the
                // branch taken.
                long delay = 250L;
                OpenFilePickerTask task = new OpenFilePickerTask(null, null, null, importer);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
                return Unit.INSTANCE;
            }
        }

        BottomSheet.addItem(sheet, pickerLabel, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new OnSystemPickerAction(), 262142);
        // The Downloads entry is offered only from Android 10 (API 29) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final class DownloadsLoaderAction extends Lambda implements Function0 {
                DownloadsLoaderAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    DelayedProgressDialog progress = new DelayedProgressDialog(PlaylistImporter.this.activity, 0L, 2);
                    // The progress dialog is created on this thread before the task is scheduled
                    // with zero delay, and the task receives the dialog.
                    RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new DownloadsLoaderTask(PlaylistImporter.this, progress), 1);
                    return Unit.INSTANCE;
                }
            }

            BottomSheet.addItem(sheet, StringDecoder.decode(-5947195216304698936L), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new DownloadsLoaderAction(), 262142);
        }
        // The storage-scan entry is offered only below Android 11 (API 30).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            final class ScanFilesAction extends Lambda implements Function0 {
                ScanFilesAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    Activity current = PlaylistImporter.this.activity;
                    boolean granted;
                    // Runtime permission checks exist only from Android 6 (API 23); on older
                    // versions the read permission counts as granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                        boolean allGranted = true;
                        for (String permission : permissions) {
                            if (current.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                allGranted = false;
                                break;
                            }
                        }
                        // Without the permission, the user sees a message, the permission is
                        // requested with code 1001, and no scan starts on this tap; the user has
                        // to tap the entry again.
                        if (!allGranted) {
                            StringUtils.showMessage(R.string.error_require_file_permission_grant_and_try_again, ChannelManager.instance, current, null);
                            current.requestPermissions(permissions, 1001);
                            granted = false;
                        } else {
                            granted = true;
                        }
                    } else {
                        granted = true;
                    }
                    if (granted) {
                        DelayedProgressDialog progress = new DelayedProgressDialog(PlaylistImporter.this.activity, 0L, 2);
                        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ScanFilesTask(progress, PlaylistImporter.this), 1);
                    }
                    return Unit.INSTANCE;
                }
            }

            BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.provider_playlist_file, -5947195263549339192L), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ScanFilesAction(), 262142);
        }
        // Presenting inside the constructor means creating a PlaylistImporter shows the sheet
        // immediately in the given activity.
        sheet.present(activity);
    }

    /**
     * Copies the whole stream into fileName under the app files directory in 16 KiB chunks,
     * replacing any earlier content. Only the output stream is closed here, and any copy error is
     * attached to that close. The input stream stays open for the caller to close.
     */
    public static final void copyStreamToFile(PlaylistImporter importer, InputStream inputStream) throws IOException {
        File filesDir = OttApplication.getInstance().getFilesDir();
        File file = new File(filesDir, importer.fileName);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                Integer read = inputStream.read(buffer);
                // read returns -1 at end of stream, which ends the loop. A return of 0 is mapped
                // to null as well and also ends the copy.
                if (read.intValue() <= 0) {
                    read = null;
                }
                if (read == null) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read.intValue());
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, error);
            }
        }
        kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
    }

    /**
     * Names the edit account, marks it active, saves it through ProviderRepository and opens the
     * editor on that account's provider. When nullIfBlank returns a value, the name is built from
     * sourceName by CodecUtils.appendValue. Otherwise the name is a decoded prefix, then the
     * timestamp, then a closing bracket.
     */
    public static final void openEditor(PlaylistImporter importer, String sourceName) {
        ProviderRepository.Account account = importer.editEntry;
        String name;
        if (JsonUtils.nullIfBlank(sourceName) != null) {
            name = CodecUtils.appendValue(-5947195735995741752L, new StringBuilder(), sourceName);
        } else {
            String prefix = StringDecoder.decode(-5947195761765545528L);
            // The timestamp adds RequestScheduler.clockOffsetMs to the device clock.
            name = prefix + TimeFormatter.formatTimestamp(System.currentTimeMillis() + RequestScheduler.clockOffsetMs, null) + "]";
        }
        account.name = name;
        ProviderRepository.Account entry = importer.editEntry;
        // The account is saved before the editor launches, so the editor receives the stored,
        // active entry.
        entry.active = true;
        ProviderRepository.INSTANCE.addOrUpdateAccount(entry, null);
        EditProviderActivity.Companion.launch(importer.activity, importer.editEntry.getProvider(), importer.editEntry, importer.host);
    }

    /**
     * Shows the found playlist files as sheet entries; each entry starts an ImportStreamTask with
     * that file's Uri, File and display name.
     */
    public static final void downloadFiles(PlaylistImporter importer, List list) {
        // An empty list shows a message and, unless the activity is finishing, rebuilds the host's
        // provider menu so the user returns to it.
        if (list.isEmpty()) {
            ChannelManager uiHelper = ChannelManager.instance;
            Activity current = importer.activity;
            String message = OttApplication.getInstance().getString(R.string.place_pl_to_downloads);
            StringDecoder.decode(-5947195422463129144L);
            uiHelper.showMessage(current, message, null);
            if (!importer.activity.isFinishing()) {
                importer.host.buildProviderMenu(importer.activity, null);
            }
        } else {
            String title = app.strings.StringResources.get(R.string.provider_playlist_file, -5947195581376919096L);
            BottomSheet sheet = new BottomSheet(title, null, false, 6);
            // Entries are listed in the order given by CaseInsensitiveComparator2, not in input order.
            for (Iterator iterator = CollectionsKt.sortedWith(list, new CaseInsensitiveComparator2<>()).iterator(); iterator.hasNext();) {
                // Each element must be a Triple of String, Uri and File in that order, or the
                // casts below throw.
                Triple entry = (Triple) iterator.next();
                String name = (String) entry.getFirst();
                Uri uri = (Uri) entry.getSecond();
                File file = (File) entry.getThird();
                BottomSheet.addItem(sheet, name, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ImportStreamTask(uri, importer, file, name), 262142);
            }
            sheet.present(importer.activity);
        }
    }
}
