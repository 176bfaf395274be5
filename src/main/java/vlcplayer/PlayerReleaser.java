/*
 * Releases one libVLC MediaPlayer when invoked. VlcPlayer.releaseEngine schedules it through
 * runOnVlcThread after it has detached the views, cleared the field and stopped the player.
 */
package vlcplayer;

import kotlin.jvm.internal.Lambda;

import org.videolan.libvlc.MediaPlayer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PlayerReleaser extends Lambda<Unit> implements Function0<Unit> {

    public final MediaPlayer player;

    public PlayerReleaser(MediaPlayer player) {
        super(0);
        this.player = player;
    }

    @Override
    public Unit invoke() {
        player.release();
        return Unit.INSTANCE;
    }
}
