package app.actions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.Html;

import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.playback.BasePlayer;
import app.player3.OttApplication;
import app.settings.AppSettings;

/**
 * The program's clock and device helpers: the server-corrected time, the device and install ids, the
 * install time, text taken out of HTML, and the volume steps of the player's keys and wheel.
 */
public final class Clock {
    /** The system audio service, fetched on first use. */
    public static AudioManager audioManager;

    /** Read once at start; nothing stores them. */
    public static Integer value;
    public static Integer cachedValue;

    /** In-app volume step, in percent of the "121" level. */
    private static final int VOLUME_STEP = 5;

    private Clock() {
    }

    /** Now, on the clock corrected by the server's offset. */
    public static long now() {
        return System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
    }

    /** The device's Android id. */
    public static String timestamp() {
        return Settings.Secure.getString(OttApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String timestampString() {
        return timestamp();
    }

    public static String currentKey() {
        return timestamp();
    }

    public static String getInstallId() {
        return timestamp();
    }

    /** When the app was first installed, in epoch milliseconds; 0 when the system can't tell. */
    public static long getInstallTime() {
        Context context = OttApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The plain text of an HTML fragment. */
    public static String fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String clean(String html) {
        return fromHtml(html);
    }

    /**
     * One volume step up (direction > 0) or down. With the in-app volume the "121" level moves
     * within 0..100 and the player applies it; else the music stream moves one step. A device with
     * fixed volume, or a refused change, reports false.
     */
    public static boolean changeVolume(int direction, BasePlayer player) {
        try {
            if (AppSettings.useInternalVolume.isEnabled(true)) {
                int level = TaskScheduler.startupTask.getIntSetting("121", 100) + (direction > 0 ? VOLUME_STEP : -VOLUME_STEP);
                TaskScheduler.startupTask.putSetting("121", Math.max(0, Math.min(100, level)));
                player.play();
                return true;
            }
            if (audioManager == null) {
                audioManager = (AudioManager) OttApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager.isVolumeFixed()) {
                return false;
            }
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    direction > 0 ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean adjustVolume(int direction, BasePlayer player) {
        return changeVolume(direction, player);
    }
}
