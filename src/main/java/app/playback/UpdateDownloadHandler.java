/*
 * Handles the HTTP response of an update download. On success it shows a message with the URL and
 * the UpdateInfo's version. It then streams the body into a file in the activity's files directory
 * and, if the file is non-empty, posts an OpenDownloadedFileTask so the InstallStrategy receives
 * the file on the main thread. An unsuccessful response does nothing.
 */
package app.playback;

import android.app.Activity;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UpdateDownloadHandler extends Lambda implements Function1 {
    public final UpdateChecker.InstallStrategy $callback;
    public final String $url;
    public final UpdateChecker.UpdateInfo $versionInfo;
    public final UpdateChecker this$0;

    public UpdateDownloadHandler(UpdateChecker.UpdateInfo updateInfo, UpdateChecker updateChecker, String str, String eTag, UpdateChecker.InstallStrategy installStrategy) {
        super(1);
        this.$versionInfo = updateInfo;
        this.this$0 = updateChecker;
        this.$url = str;
        this.$callback = installStrategy;
    }

    /**
     * Function1 entry point. It casts the argument to an okhttp Response and uses rethrow so a
     * checked IOException can escape a method that cannot declare it.
     */
    @Override
    public Object invoke(Object obj) {
        try {
            invoke((Response) obj);
        } catch (IOException e) {
            throw rethrow(e);
        }
        return Unit.INSTANCE;
    }

    private void invoke(Response response) throws IOException {
        String str;
        StringDecoder.decode(-5947101130751112760L);
        if (response.isSuccessful()) {
            // Compares expiresAt with the offset-corrected current time in seconds, then divides
            // the absolute gap by daysToMillis(1) / 1000 to get a whole number. Example: if that
            // divisor is 86400, a gap of 200000 gives 2, since integer division truncates. The
            // result follows a space.
            if (this.$versionInfo.expiresAt > 0) {
                StringBuilder c10 = new StringBuilder().append(' ');
                int i10 = 1;
                RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
                str = c10.append(Math.abs((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000) - this.$versionInfo.expiresAt) / ((int) (JsonUtils.daysToMillis(Integer.valueOf(i10)) / 1000L))).append(StringDecoder.decode(-5947101165110851128L)).toString();
            } else {
                // When there is no positive expiry, a decoded fixed suffix is used instead.
                str = StringDecoder.decode(-5947101208060524088L);
            }
            String message = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.has_updates_starting);
            StringDecoder.decode(-5947101216650458680L);
            // The message appears for secondsToMillis(5) and is shown before any bytes are read,
            // so it appears even if the copy later fails.
            ChannelManager.instance.showMessage(this.this$0.activity, message + StringDecoder.decode(-5947101371269281336L) + this.$url + StringDecoder.decode(-5947101384154183224L) + this.$versionInfo.versionName + "(" + this.$versionInfo.versionCode + str + ")", JsonUtils.secondsToMillis(5));
            // The file name is fixed and FileOutputStream truncates, so each download replaces the
            // previous file.
            File file = new File(this.this$0.activity.getFilesDir(), StringDecoder.decode(-5947101409923987000L));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // A null body or stream leaves the file created but empty, and the length check
                // below then rejects it.
                ResponseBody body = response.body();
                if (body != null) {
                    InputStream byteStream = body.byteStream();
                    if (byteStream != null) {
                        try {
                            // Copies the body in 64 KiB chunks until read returns -1.
                            byte[] bArr = new byte[65536];
                            while (true) {
                                int read = byteStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, read);
                            }
                        } catch (Throwable th4) {
                            // closeFinally closes the input while keeping the copy failure as the
                            // primary exception, which is then rethrown.
                            kotlin.io.CloseableKt.closeFinally(byteStream, th4);
                            throw th4;
                        }
                        kotlin.io.CloseableKt.closeFinally(byteStream, null);
                    }
                }
            } catch (Throwable th5) {
                // The output stream is closed the same way on failure, so the file handle is
                // released before the exception propagates.
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th5);
                throw th5;
            }
            kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
            // A missing or zero-length file stops here, and no install task is scheduled.
            if (!file.exists() || file.length() <= 0) {
                return;
            }
            // Marks the file for removal when the VM terminates normally; until then it stays in
            // place for the install step.
            file.deleteOnExit();
            RequestScheduler requestScheduler2 = RequestScheduler.INSTANCE;
            UpdateChecker updateChecker = this.this$0;
            Activity activity = updateChecker.activity;
            UpdateChecker.InstallStrategy callback = this.$callback;
            // -1 is not above 0, so the task is posted without delay.
            long delayMs = Integer.valueOf(-1).longValue();
            WeakReference activityRef = activity != null ? new WeakReference<>(activity) : null;
            OpenDownloadedFileTask task = new OpenDownloadedFileTask(null, null, activityRef, callback, updateChecker, file);
            // Open the downloaded file on the main thread
            if (delayMs <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked at runtime, so the original exception is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
