package app.player3;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.os.Handler;

import app.background.tasks.ParentalLock;
import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;

import java.util.Map;

import player2.LaunchPlayerAction;
import player2.StartPlayerRunnable;

/**
 * Starts the full-screen player for a channel (PlaybackController.LAUNCHER). An adult channel
 * while the parental lock is locked first asks for the code and launches again once it is
 * entered; otherwise the player start is posted to the main thread.
 */
public final class Launcher {
    public Launcher(DefaultConstructorMarker marker) {
    }

    /**
     * forceFlag is handed on unchanged to the launch that follows an unlock.
     */
    public final void launch(Activity activity, int mode, Channel channel, Episode show, Bread bread, long shiftMillis,
                             Map<String, String> extras, boolean forceFlag, boolean finishAfter, int flags) {
        ParentalLock lock = ParentalLock.INSTANCE;
        if (channel != null && channel.hasAdultAccess() && lock.isLocked()) {
            ParentalLock.showUnlockDialog(lock, activity, false,
                    new LaunchPlayerAction(activity, mode, channel, show, bread, shiftMillis, extras, forceFlag, finishAfter), 2);
            return;
        }
        // A null channel is reported by StartPlayerRunnable.
        StartPlayerRunnable task = new StartPlayerRunnable(null, null, null, activity, mode, channel, show, bread,
                shiftMillis, flags, extras, finishAfter);
        ((Handler) ((Lazy) RequestScheduler.mainHandler).getValue()).post(task);
    }

    /**
     * Each set bit of mask takes the default for one argument: 8 show (null), 32 shift (0),
     * 64 extras (null), 128 forceFlag (false), 256 finishAfter (false), 512 flags (0).
     */
    public static void launch$default(Launcher launcher, Activity activity, int mode, Channel channel, Episode show,
                                      Bread bread, long shiftMillis, Map<String, String> extras, boolean forceFlag,
                                      boolean finishAfter, int flags, int mask) {
        launcher.launch(activity, mode, channel,
                (mask & 8) != 0 ? null : show,
                bread,
                (mask & 32) != 0 ? 0L : shiftMillis,
                (mask & 64) != 0 ? null : extras,
                (mask & 128) != 0 ? false : forceFlag,
                (mask & 256) != 0 ? false : finishAfter,
                (mask & 512) != 0 ? 0 : flags);
    }
}
