/*
 * Function1 that sets a ChannelMeta's audioTrack to the id of the captured TrackInfo; unlike the
 * subTrack binder it reads the track without a null check, so the track must be non-null.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.media.TrackInfo;

public final class BindChannelTitle extends Lambda implements Function1
{
    public final TrackInfo channelNumber;

    public BindChannelTitle(final TrackInfo channelNumber) {
        super(1);
        this.channelNumber = channelNumber;
    }

    @Override
    public Object invoke(final Object o) {
        ((ChannelMeta)o).audioTrack = channelNumber.id;
        return Unit.INSTANCE;
    }
}
