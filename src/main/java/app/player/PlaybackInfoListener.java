/*
 * Reacts to MediaPlayer info events for the owning VideoPlayer. Buffering start sets its paused
 * flag and buffering end clears it. Lost audio or video shows a message. The first rendered video
 * frame touches the activity and queues a PlaybackTask on the main handler. Every code, handled or
 * not, returns true.
 */
package app.player;

import android.media.MediaPlayer;

import app.http.RequestScheduler;
import app.playback.BasePlayer;

public final class PlaybackInfoListener implements MediaPlayer.OnInfoListener {

    public final VideoPlayer owner;

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int whatCode, int extraCode) {
        VideoPlayer videoPlayer = this.owner;
        switch (whatCode) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START /* 701 */:
                videoPlayer.paused = true;
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END /* 702 */:
                videoPlayer.paused = false;
                break;
            case MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING /* 804 */:
                videoPlayer.state.activity.showMessage("audio stop", false);
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING /* 805 */:
                videoPlayer.state.activity.showMessage("video stop", false);
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START /* 3 */:
                BasePlayer.touchActivity$default(videoPlayer, false, 1, null);
                long delay = -1L;
                // The task is built with only the player set and runs later from the main handler,
                // not inside this callback.
                PlaybackTask task = new PlaybackTask(null, null, null, videoPlayer);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
                break;
        }
        return true;
    }

    public PlaybackInfoListener(VideoPlayer videoPlayer) {
        this.owner = videoPlayer;
    }
}
