package player2;

import kotlin.Lazy;

import android.app.Activity;
import android.os.Handler;

import java.util.Map;

import app.background.tasks.ParentalLock;
import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;

/**
 * The player's playback state. Its launcher starts PlayerActivity for a channel, a programme and
 * the breadcrumbs that lead to them.
 */
public final class PlaybackState {
    public static final Launcher launcher = new Launcher();

    /**
     * Starts the full-screen player. An adult channel first asks for the parental code while the
     * lock is on, unless force is set.
     */
    public static final class Launcher {

        /**
         * mode 0 plays live, 1 plays show from the archive; shiftMillis starts that far in; extras
         * go to the player as further intent extras; finishAfter closes activity once the player
         * is started. Bits of mask mean the argument was left out: 8 show, 32 shiftMillis, 64
         * extras, 128 force, 256 finishAfter, 512 flags.
         */
        public static void launch(Launcher launcher, Activity activity, int mode, Channel channel, Episode show, Bread bread,
                                  long shiftMillis, Map<String, String> extras, boolean force, boolean finishAfter,
                                  int flags, int mask) {
            launcher.launch(activity, mode, channel,
                    (mask & 8) != 0 ? null : show,
                    bread,
                    (mask & 32) != 0 ? 0L : shiftMillis,
                    (mask & 64) != 0 ? null : extras,
                    (mask & 128) != 0 ? false : force,
                    (mask & 256) != 0 ? false : finishAfter,
                    (mask & 512) != 0 ? 0 : flags);
        }

        /** The same as launch; some callers use this name. */
        public static void launch$default(Launcher launcher, Activity activity, int mode, Channel channel, Episode show, Bread bread,
                                          long shiftMillis, Map<String, String> extras, boolean force, boolean finishAfter,
                                          int flags, int mask) {
            launch(launcher, activity, mode, channel, show, bread, shiftMillis, extras, force, finishAfter, flags, mask);
        }

        public final void launch(Activity activity, int mode, Channel channel, Episode show, Bread bread,
                                 long shiftMillis, Map<String, String> extras, boolean force, boolean finishAfter, int flags) {
            if (!force && channel != null && channel.hasAdultAccess() && ParentalLock.INSTANCE.isLocked()) {
                ParentalLock.INSTANCE.requireUnlock(activity,
                        new LaunchPlayerAction(activity, mode, channel, show, bread, shiftMillis, extras, true, finishAfter));
                return;
            }
            StartPlayerRunnable task = new StartPlayerRunnable(null, null, null, activity, mode, channel, show, bread,
                    shiftMillis, flags, extras, finishAfter);
            ((Handler) ((Lazy) RequestScheduler.mainHandler).getValue()).post(task);
        }
    }
}
