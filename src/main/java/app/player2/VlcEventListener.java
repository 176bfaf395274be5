/*
 * Maps libVLC player events for VlcVideoPlayer. Types 265 and 266 mark the owner failed, type 274
 * calls onReady, and other types are ignored.
 */
package app.player2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

public final class VlcEventListener implements MediaPlayer.EventListener {
    public final VlcVideoPlayer owner;

    @Override
    public final void onEvent(AbstractVLCEvent absEvent) {
        // The cast relies on this listener being registered on a libVLC MediaPlayer, whose events
        // are MediaPlayer.Event.
        MediaPlayer.Event vlcEvent = (MediaPlayer.Event) absEvent;
        int event = vlcEvent.type;

        if (event == 265 || event == 266) {
            this.owner.setFailed(true);
        } else if (event == 274) {
            Function0<Unit> onReady = this.owner.onReady;
            if (onReady != null) {
                onReady.invoke();
            }
        }

    }

    public VlcEventListener(VlcVideoPlayer frame) {
        owner = frame;
    }
}
