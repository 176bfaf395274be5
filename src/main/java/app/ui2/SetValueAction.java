/*
 * Sets a ChannelMeta's audioTrack to the stored track's id, or to null when no track is stored.
 */
package app.ui2;

import app.background.tasks.ChannelMeta;
import app.media.TrackInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetValueAction extends Lambda implements Function1 {
    public final TrackInfo value;

    public SetValueAction(TrackInfo value2) {
        super(1);
        this.value = value2;
    }

    @Override
    public Object invoke(Object o) {
        ChannelMeta meta = (ChannelMeta) o;
        TrackInfo info = this.value;
        // A null TrackInfo clears the saved track instead of keeping the previous one; a track
        // with id 2 stores Integer 2.
        meta.audioTrack = info != null ? Integer.valueOf(info.id) : null;
        return Unit.INSTANCE;
    }
}
