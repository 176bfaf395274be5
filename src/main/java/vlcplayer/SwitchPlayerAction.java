/*
 * Swaps a new MediaPlayer into a VlcPlayer when the scheduler runs it, after isSupportedUrl has
 * built that player and attached its views. It stops and releases the previous player, if any, and
 * points the owner at the new one. It then loads the URL, starts playback and sets the volume.
 */
package vlcplayer;

import app.background.tasks.TaskScheduler;
import app.settings.AppSettings;

import android.net.Uri;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import kotlin.Unit;

public final class SwitchPlayerAction extends Lambda<Unit> implements Function0<Unit> {

    public final MediaPlayer previous;
    public final VlcPlayer owner;
    public final MediaPlayer newPlayer;
    public final String url;

    public SwitchPlayerAction(MediaPlayer previous, VlcPlayer owner, MediaPlayer newPlayer, String url) {
        super(0);
        this.previous = previous;
        this.owner = owner;
        this.newPlayer = newPlayer;
        this.url = url;

    }

    @Override
    public Unit invoke() {
        if (previous != null) {
            previous.stop();
        }
        if (previous != null) {
            previous.release();
        }

        // The owner takes the new player before media is set, so owner methods that run from here
        // on act on the player that is about to play.
        owner.mediaPlayer = newPlayer;

        Media media = new Media(owner.libVlc, Uri.parse(url));
        newPlayer.setMedia(media);
        // The local Media is released right after setMedia, the same pattern that
        // VlcPlayer.loadUrl follows.
        media.release();
        newPlayer.play();

        // With the restore-volume setting on, the volume comes from integer setting "121" (default
        // 100); otherwise it is a fixed 100.
        newPlayer.setVolume(AppSettings.getBoolean(AppSettings.RESTORE_VOLUME, false, 1, null) ?
                TaskScheduler.startupTask.getIntSetting("121", 100) : 100);

        return Unit.INSTANCE;
    }
}
