/*
 * Shows each timed-text cue in the player's subtitle view. A null cue, or text that
 * JsonUtils.trimToNull turns into null, clears the view with an empty string.
 */
package app.player;

import android.media.MediaPlayer;
import android.media.TimedText;
import android.widget.TextView;

public final class TimedTextListener implements MediaPlayer.OnTimedTextListener {
    public final VideoPlayer player;

    @Override // android.media.MediaPlayer.OnTimedTextListener
    public final void onTimedText(MediaPlayer mediaPlayer, TimedText timedText) {
        TextView textView = this.player.subtitleView;
        String text = app.http.JsonUtils.trimToNull(timedText != null ? timedText.getText() : null);
        textView.setText(text == null ? "" : text);
    }

    public TimedTextListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }
}
