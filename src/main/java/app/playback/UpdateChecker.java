/*
 * Runs the app's self-update check. The constructor resolves its options and, only when
 * urlProvider and changelogFormatter are both set, calls checkForUpdate at once. checkForUpdate
 * reposts itself until bit 8 of FlagsHolder.flags is set, applies a time gate built from the build
 * time and lastCheck, reads the installed version, and picks an InstallStrategy from installMode.
 * It then advances lastCheck and fetches the descriptor asynchronously into UpdateResponseHandler,
 * which may start a download with that strategy. The static function fields are shared by all
 * instances.
 */
package app.playback;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.net.HttpUtils;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.settings.SettingKeys;
import app.store.ExportGroup;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.http.JsonUtils;
import app.strings.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public final class UpdateChecker {
    public final Activity activity;
    public final int installMode;
    public final boolean silent;
    public static final UpdateChecker instance = null;
    /**
     * Supplies the descriptor URL. A null provider or a null result ends a check without fetching.
     */
    public static Function0<String> urlProvider;
    /**
     * Maps a newer UpdateInfo to the URL to download. While it is null, the constructor starts no
     * check and UpdateResponseHandler downloads nothing.
     */
    public static Function1<? super UpdateInfo, String> changelogFormatter;
    /**
     * UpdateResponseHandler uses it to turn the trimmed response body into an UpdateInfo, or into
     * null when the body is unusable.
     */
    public static Function1<? super String, UpdateInfo> parser = UpdateInfoParser.INSTANCE;
    /**
     * Added to the build time in the non-silent gate. A check passes only once that sum lies in
     * the past.
     */
    public static Function0<Timeout> checkIntervalProvider = CheckIntervalProvider.INSTANCE;
    /**
     * Each check that reaches the request pushes lastCheck forward by this amount, converted to
     * seconds.
     */
    public static Function0<Timeout> retryIntervalProvider = RetryIntervalProvider.INSTANCE;
    /**
     * The single value that UpdateLabelMapper turns into a one-entry map.
     */
    public static List<String> choices = Collections.singletonList(StringDecoder.decode(-5947101744931436088L));
    /**
     * Holds the earliest moment, in epoch seconds adjusted by RequestScheduler.clockOffsetMs, at
     * which the next non-silent check may pass the gate.
     */
    public static final ExportGroup lastCheck = new ExportGroup(StringDecoder.decode(-5947101774996207160L), false, null,
            false, false, null, false, false, false, null, 766);
    /**
     * A setting whose default value comes from SettingDefaultProvider.
     */
    public static final ExportGroup optionSetting = new ExportGroup(StringDecoder.decode(-5947101835125749304L), false,
            SettingDefaultProvider.INSTANCE, false, false, null, false, false, false, null, 762);

    /**
     * Parsed update descriptor. expiresAt is in epoch seconds and is 0 when unknown.
     * UpdateInfoParser computes mandatory from the build age and the expiry.
     */
    public static final class UpdateInfo {
        public final String versionName;
        public final int versionCode;
        public final int expiresAt;
        public final boolean mandatory;

        public UpdateInfo(String version, int code, int expires, boolean mandatory) {
            StringDecoder.decode(-5947101096391374392L);
            this.versionName = version;
            this.versionCode = code;
            this.expiresAt = expires;
            this.mandatory = mandatory;
        }
    }

    /**
     * Installs by streaming the APK into a PackageInstaller session and committing it with a
     * broadcast PendingIntent.
     */
    public static final class PackageInstallerStrategy implements UpdateChecker.InstallStrategy {
        @Override
        public boolean isSupported() {
            // Offered only below API 29. From 29 on, isSupported is false and checkForUpdate stops
            // before any request.
            return Build.VERSION.SDK_INT < 29;
        }

        @Override
        public boolean install(Activity activity, File apkFile) throws IOException {
            StringDecoder.decode(-5947099451418900024L);
            StringDecoder.decode(-5947099468598769208L);
            PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
            StringDecoder.decode(-5947099490073605688L);
            // Session mode 1 is a full install, and setAppPackageName ties the session to this
            // app's package.
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
            params.setAppPackageName(activity.getPackageName());
            int sessionId = installer.createSession(params);
            PackageInstaller.Session session = installer.openSession(sessionId);
            StringDecoder.decode(-5947099644692428344L);
            OutputStream out = session.openWrite(StringDecoder.decode(-5947099764951512632L), 0L, -1L);
            StringDecoder.decode(-5947099782131381816L);
            FileInputStream input = new FileInputStream(apkFile);
            Throwable error = null;
            // closeFinally closes the input stream whether or not the copy fails, keeping the copy
            // error as the one thrown. The session's output stream is closed separately
            // afterwards.
            try {
                kotlin.io.ByteStreamsKt.copyTo(input, out, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(input, error);
            }
            // fsync flushes the written APK to storage before the stream is closed and the session
            // committed.
            session.fsync(out);
            out.close();
            // API 31 and later require every PendingIntent to declare its mutability, so a flag is
            // passed only there. Earlier releases get 0.
            int flags = Build.VERSION.SDK_INT >= 31 ? 67108864 : 0;
            // sessionId doubles as the request code, so each session gets its own PendingIntent.
            // The install outcome arrives later as a broadcast with the decoded action.
            PendingIntent intent = PendingIntent.getBroadcast(activity, sessionId, new Intent(StringDecoder.decode(-5947099919570335288L)), flags);
            session.commit(intent.getIntentSender());
            session.close();
            // true means only that the session was committed; the install result is not yet known.
            return true;
        }
    }

    /**
     * Installs by handing a FileProvider content URI for the APK to the system installer activity.
     */
    public static final class IntentInstallStrategy implements UpdateChecker.InstallStrategy {
        @Override
        public boolean isSupported() {
            // Requires API 24 or later. install repeats the check and returns false below it.
            return Build.VERSION.SDK_INT >= 24;
        }

        @Override
        public boolean install(Activity activity, File apkFile) {
            Uri uri;
            Intent intent;
            boolean installed;
            StringDecoder.decode(-5947100099958961720L);
            StringDecoder.decode(-5947100117138830904L);
            if (Build.VERSION.SDK_INT < 24) {
                installed = false;
            } else {
                // The authority is the application package name plus a decoded suffix.
                uri = FileProvider.a(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + StringDecoder.decode(-5947100138613667384L), 0).b(apkFile);
                intent = new Intent(StringDecoder.decode(-5947100181563340344L));
                intent.setDataAndType(uri, StringDecoder.decode(-5947100344772097592L));
                // Flag 1 grants the launched installer read access to the content URI.
                intent.addFlags(1);
                activity.startActivity(intent);
                // true means only that the activity was started, not that installation succeeded.
                installed = true;
            }
            return installed;
        }
    }

    public UpdateChecker(Activity activity, int installMode, boolean silent, int defaultsMask) {
        StringDecoder.decode(-5947101663327057464L);
        // bits of defaultsMask select the default values for installMode and silent
        int mode = (defaultsMask & 2) != 0 ? 1 : installMode;
        boolean bool = (defaultsMask & 4) != 0 ? false : silent;
        this.activity = activity;
        this.installMode = mode;
        this.silent = bool;

        // With either provider missing, no check starts here, though the public checkForUpdate can
        // still be called later.
        if (urlProvider == null) {
            return;
        }

        if (changelogFormatter == null) {
            return;
        }

        checkForUpdate();
    }

    public final void checkForUpdate() {
        Pair<String, Integer> pair;
        // A finishing activity gets no check and no retry.
        if (this.activity.isFinishing()) {
            return;
        }

        // until the flag is set, try again a little later
        if ((FlagsHolder.flags & 8) != 8) {
            long delay = JsonUtils.secondsToMillis(5);
            // A new runnable is posted on every pass, so the check keeps polling until the flag
            // bit appears or the activity finishes.
            UpdateCheckRunnable retry = new UpdateCheckRunnable(null, null, null, this);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(retry);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(retry, delay);
            }
            return;
        }

        boolean passes;
        // Silent checks bypass the time gate, and so do non-silent ones while lockCodePref holds
        // the decoded marker. Otherwise both parts must hold: the build time plus
        // checkIntervalProvider is past, and the stored lastCheck in seconds is at or before now.
        // For example, a lastCheck 1000 seconds ahead of now blocks the check.
        if (!this.silent) {
            if (!Intrinsics.areEqual(SettingKeys.lockCodePref.get(), StringDecoder.decode(-5947101701981763128L))) {
                OttApplication app = OttApplication.NONE;
                passes = OttApplication.getInstance().getBuildTime()
                        + ((Timeout) ((CheckIntervalProvider) checkIntervalProvider).invoke()).ms
                        < System.currentTimeMillis() + RequestScheduler.clockOffsetMs
                        && lastCheck.getInt() <= (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000);
            } else {
                passes = true;
            }
        } else {
            passes = true;
        }

        if (!passes) {
            return;
        }

        Function0<String> provider = urlProvider;
        if (provider == null) {
            return;
        }
        String url = provider.invoke();
        if (url == null) {
            return;
        }

        Context ctx = this.activity.getApplicationContext();
        StringDecoder.decode(-5947101714866665016L);

        try {
            PackageManager pm = ctx.getPackageManager();
            String pkg = ctx.getPackageName();
            PackageInfo pkgInfo = pm.getPackageInfo(pkg, 0);

            // From API 28 the long version code is truncated to int. Earlier releases read the int
            // versionCode field directly.
            boolean isAndroid9OrHigher = Build.VERSION.SDK_INT >= 28;
            if (isAndroid9OrHigher) {
                String name = pkgInfo.versionName;
                int code = (int) pkgInfo.getLongVersionCode();
                pair = new Pair<>(name, Integer.valueOf(code));
            } else {
                String name = pkgInfo.versionName;
                int code = pkgInfo.versionCode;
                Integer codeInt = Integer.valueOf(code);
                pair = new Pair<>(name, codeInt);
            }
        } catch (PackageManager.NameNotFoundException e) {
            RequestScheduler.INSTANCE.reportError(e, null);
            pair = null;
        }

        if (pair == null) {
            return;
        }

        String currentVersion = (String) pair.getFirst();
        int currentCode = ((Number) pair.getSecond()).intValue();

        UpdateChecker.InstallStrategy strategy;
        // installMode 0 selects PackageInstallerStrategy and 1 selects IntentInstallStrategy. Any
        // other value ends the check without fetching.
        int mode = this.installMode;
        if (mode == 0) {
            PackageInstallerStrategy pis = new PackageInstallerStrategy();
            strategy = pis;
        } else if (mode != 1) {
            return;
        } else {
            IntentInstallStrategy iis = new IntentInstallStrategy();
            strategy = iis;
        }

        // An unsupported strategy ends the check before lastCheck is touched, so the next call
        // evaluates the gate again.
        if (!strategy.isSupported()) {
            return;
        }

        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        // lastCheck moves forward before the request is sent, so a failed fetch still defers the
        // next non-silent check. Example: now is 1,700,000,000 s and the retry Timeout has ms
        // 864,000,000, giving 1,700,000,000 + 864,000 = 1,700,864,000.
        lastCheck.set((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000)
                + (int) (((Timeout) ((RetryIntervalProvider) retryIntervalProvider).invoke()).ms / 1000L));
        // The handler carries the installed name and code for the comparison, and the chosen
        // strategy for the download.
        UpdateResponseHandler handler = new UpdateResponseHandler(currentVersion, currentCode, this, strategy);
        HttpUtils.fetchAsync(HttpUtils.INSTANCE, url, null, false, handler, null, 22);
    }

    /**
     * isSupported is consulted before any request is made, and install receives the downloaded APK
     * file.
     */
    public interface InstallStrategy {
        boolean isSupported();

        boolean install(Activity activity, File file) throws IOException;
    }
}
