/*
 * Callback that records a chosen track on a channel's metadata: invoking it writes the track's id
 * into the given ChannelMeta's subTrack field and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.media.TrackInfo;

public final class AssignSourceAction extends Lambda implements Function1 {
    public final TrackInfo source;

    /**
     * The argument must be a ChannelMeta, or the cast throws.
     */
    @Override
    public Object invoke(Object meta) {
        ((ChannelMeta) meta).subTrack = source.id;
        return Unit.INSTANCE;
    }

    public AssignSourceAction(TrackInfo source) {
        super(1);
        this.source = source;
    }
}
