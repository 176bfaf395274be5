/*
 * Stores the prepared MediaPlayer in its NativeVideoPlayer so that volume and track calls can
 * reach it. When startMuted is set, it mutes first and sets muted, then calls onReady.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final NativeVideoPlayer owner;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        owner.mediaPlayer = mediaPlayer;

        if (owner.startMuted) {
            mediaPlayer.setVolume(0.0f, 0.0f);
            owner.muted = true;
        }

        Function0<Unit> onReady = owner.onReady;
        if (onReady != null) {
            onReady.invoke();
        }
    }

    public PreparedListener(NativeVideoPlayer nativeVideoPlayer) {
        owner = nativeVideoPlayer;
    }
}
