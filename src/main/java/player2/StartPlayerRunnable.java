/*
 * Starts PlayerActivity with an explicit intent built from the stored arguments. When finishAfter
 * is set, it then finishes the calling activity. Any exception is reported through
 * RequestScheduler instead of propagating.
 */
package player2;

import android.app.Activity;
import android.content.Intent;

import app.brightness.Bread;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;
import java.util.Map;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class StartPlayerRunnable implements Runnable {
    public final Activity activity;
    public final int mode;
    public final Channel channel;
    public final Episode show;
    public final Bread bread;
    public final long shiftMillis;
    public final int flags;
    public final Map extras;
    public final boolean finishAfter;

    @Override
    public final void run() {
        try {
            Intent intent = new Intent(activity, PlayerActivity.class);
            // mode travels as a boolean that is true only for mode 0.
            intent.putExtra("mode", mode == 0);
            // Only the channel's number is sent, so a null channel throws here and the exception
            // is reported.
            intent.putExtra("channel", channel.number);
            intent.putExtra("show", show);
            intent.putExtra("bread", bread);
            // Truncating division gives whole seconds: 90500 ms becomes 90.
            intent.putExtra("shift", (int) (shiftMillis / 1000L));
            intent.putExtra("flags", flags);
            Map extras = this.extras;
            if (extras != null) {
                // Extras are added last, so a key equal to mode, channel, show, bread, shift or
                // flags replaces the value set above.
                for (Map.Entry<String, String> entry : ((Map<String, String>) extras).entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }
            activity.startActivity(intent);
            // finish runs only after startActivity returned. If startActivity throws, the activity
            // stays open.
            if (finishAfter) {
                activity.finish();
            }
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }

    public StartPlayerRunnable(WeakReference ref1,
                        WeakReference ref2,
                        WeakReference ref3,
                        Activity activity,
                        int mode,
                        Channel channel,
                        Episode show,
                        Bread bread,
                        long shiftMillis,
                        int flags,
                        Map extras,
                        boolean finishAfter) {
        this.activity = activity;
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.bread = bread;
        this.shiftMillis = shiftMillis;
        this.flags = flags;
        this.extras = extras;
        this.finishAfter = finishAfter;
    }
}
