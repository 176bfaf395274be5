package app.ui2;

import app.background.tasks.ChannelMeta;
import app.media.TrackInfo;

public final class BindChannelNumber extends hb.i_2 implements gb.l_2
{
    public final TrackInfo channelNumber;

    public BindChannelNumber(final TrackInfo channelNumber) {
        super(1);
        this.channelNumber = channelNumber;
    }

    /**
     * subTrack gets the track id, or null when no track was given.
     */
    @Override
    public Object invoke(final Object o) {
        ((ChannelMeta)o).subTrack = ((channelNumber != null) ? Integer.valueOf(channelNumber.id) : null);
        return wa.h_2.a;
    }
}
