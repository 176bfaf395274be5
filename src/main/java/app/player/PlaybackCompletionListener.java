package app.player;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayer owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.engine.player.reportEvent(null, true);
    }

    public PlaybackCompletionListener(VideoPlayer videoPlayer) {
        this.owner = videoPlayer;
    }
}
