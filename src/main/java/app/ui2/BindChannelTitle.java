package app.ui2;

import app.background.tasks.ChannelMeta;
import app.media.TrackInfo;

public final class BindChannelTitle extends hb.i_2 implements gb.l_2
{
    public final TrackInfo channelNumber;

    public BindChannelTitle(final TrackInfo channelNumber) {
        super(1);
        this.channelNumber = channelNumber;
    }

    /**
     * audioTrack gets the track id. Unlike BindChannelNumber, no null track is handled here.
     */
    @Override
    public Object invoke(final Object o) {
        ((ChannelMeta)o).audioTrack = channelNumber.id;
        return wa.h_2.a;
    }
}
