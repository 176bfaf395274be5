/*
 * Function1 that writes the id of the captured TrackInfo into a ChannelMeta's subTrack field, or
 * null when no track was given, and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelMeta;
import app.media.TrackInfo;

public final class BindChannelNumber extends Lambda implements Function1
{
    public final TrackInfo channelNumber;

    public BindChannelNumber(final TrackInfo channelNumber) {
        super(1);
        this.channelNumber = channelNumber;
    }

    @Override
    public Object invoke(final Object o) {
        ((ChannelMeta)o).subTrack = ((channelNumber != null) ? Integer.valueOf(channelNumber.id) : null);
        return Unit.INSTANCE;
    }
}
