/*
 * When MediaPlayer reports playback complete, calls the owner's activity showMessage with null
 * text and true.
 */
package app.player;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayer owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.state.activity.showMessage(null, true);
    }

    public PlaybackCompletionListener(VideoPlayer videoPlayer) {
        this.owner = videoPlayer;
    }
}
