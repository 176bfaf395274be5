package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the track choice of one kind for the VOD player: 1 audio, 2 video, 3 subtitles.
 */
public final class ShowTrackAction extends Lambda<Unit> implements Function0<Unit> {
    public final VodPlayController controller;
    public final int trackType;

    public ShowTrackAction(VodPlayController controller, int trackType) {
        super(0);
        this.controller = controller;
        this.trackType = trackType;
    }

    @Override
    public Unit invoke() {
        VodPlayController.selectTrack(this.controller, this.trackType);
        return Unit.INSTANCE;
    }
}
