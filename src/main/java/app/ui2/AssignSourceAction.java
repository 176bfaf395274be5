package app.ui2;

import app.background.tasks.ChannelMeta;
import app.media.TrackInfo;

/**
 * Sets subTrack on the given ChannelMeta to this track's id. Any other argument type fails the
 * cast.
 */
public final class AssignSourceAction extends hb.i_2 implements gb.l_2 {
    public final TrackInfo source;

    @Override
    public Object invoke(Object meta) {
        ((ChannelMeta) meta).subTrack = source.id;
        return wa.h_2.a;
    }

    public AssignSourceAction(TrackInfo source) {
        super(1);
        this.source = source;
    }
}
