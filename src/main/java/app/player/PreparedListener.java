/*
 * Handles the moment the media player finishes preparing. It gives the VideoPlayer its
 * MediaPlayer, which makes isPrepared true and lets the null-checked engine calls take effect. It
 * then records the video's size with a 1:1 aspect before rescaling.
 */
package app.player;

import app.settings.AppSettings;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPlayer videoPlayer = this.player;
        videoPlayer.mediaPlayer = mediaPlayer;
        videoPlayer.viewX = mediaPlayer.getVideoWidth();
        this.player.viewY = mediaPlayer.getVideoHeight();
        VideoPlayer videoPlayer2 = this.player;
        videoPlayer2.viewWidth = videoPlayer2.viewX;
        videoPlayer2.viewHeight = videoPlayer2.viewY;
        videoPlayer2.aspectDenominator = 1;
        videoPlayer2.aspectNumerator = 1;
        videoPlayer2.applyScale();
        // Timed-text cues reach the subtitle view only when this setting reads zero or more.
        if (AppSettings.getInt(AppSettings.SUBTITLES, false, 1, null) >= 0) {
            mediaPlayer.setOnTimedTextListener(new TimedTextListener(this.player));
        }
    }

    public PreparedListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }
}
