/*
 * Marks the owning NativeVideoPlayer failed on any MediaPlayer error and returns true so that the
 * error counts as handled.
 */
package app.player2;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final NativeVideoPlayer owner;

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        this.owner.setFailed(true);
        return true;
    }

    public ErrorListener(NativeVideoPlayer nativeVideoPlayer) {
        owner = nativeVideoPlayer;
    }
}
