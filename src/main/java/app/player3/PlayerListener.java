/*
 * Receives player events for a VodPlayController. An error calls J(false) on the player and posts
 * an ErrorDisplayRunnable 500 ms later, gated on the play holder view. State 3 records the
 * duration and shows the HUD. State 4 either replays the current item or creates a progress dialog
 * and schedules ResumeFetchAction to choose what plays next. Other states are ignored.
 */
package app.player3;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.actions.TimeFormatter;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.player.PlayerFactory;
import app.ui2.DelayedProgressDialog;

public final class PlayerListener extends PlayerFactory.PlayerEventListener {
    public final VodPlayController player;

    public PlayerListener(final VodPlayController player) {
        super();
        this.player = player;
    }

    @Override
    public void handleError(Exception e, Throwable cause) {
        a5.w1_2 exoPlayer = player.player;
        if (exoPlayer != null) {
            exoPlayer.J(false);
        }

        // The 500 ms delay is positive, so postDelayed is always taken.
        long delay = Integer.valueOf(500).longValue();
        FrameLayout playHolder = player.getHudViews().playHolder;
        // Without a play holder the reference is null, and ErrorDisplayRunnable then runs without
        // the attachment check.
        WeakReference holderRef = playHolder != null ? new WeakReference<>(playHolder) : null;
        Runnable errorRunnable = new ErrorDisplayRunnable(null, holderRef, null, e, player);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(errorRunnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(errorRunnable, delay);
        }

    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public void onStateChanged(boolean playWhenReady, int state) {
        switch (state) {
            case 3:
                VodPlayController.StreamInfo streamInfo = player.getStreamInfo();
                a5.w1_2 exoPlayer = player.player;
                // The duration is stored in lastPosition; with no player it becomes 0.
                streamInfo.lastPosition = exoPlayer != null ? exoPlayer.getDuration() : 0L;
                player.getHudViews().seekSlider.setEndText(TimeFormatter.formatDurationHms(player.getStreamInfo().lastPosition));

                // A delay of -1 posts the HUD runnable without delay.
                long delay = Integer.valueOf(-1).longValue();
                Runnable finishRunnable = new PlaybackFinishRunnable(null, null, null, player);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(finishRunnable);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(finishRunnable, delay);
                }
                break;
            case 4:
                VodItem item = player.getStreamInfo().item;
                if (item != null) {
                    // Replay the item if the last play request was less than 10 seconds ago.
                    if (player.lastPlayRequestTime + 10000L >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        // Both times include RequestScheduler.clockOffsetMs; a request stamped at
                        // T replays up to T + 10000 ms inclusive.
                        player.playItem(item, true, false);
                        return;
                    }
                }

                DelayedProgressDialog progressDialog = new DelayedProgressDialog(player.activity, 0L, 2);
                // item may be null here, in which case ResumeFetchAction posts an empty list.
                TaskScheduler.INSTANCE.schedule(10, new ResumeFetchAction(player, item, progressDialog));
                break;
        }

    }
}
