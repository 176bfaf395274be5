/*
 * A deferred callback that, when invoked, calls showChannelMenu on the StudioActivity with the
 * stored position and ChannelView. It keeps those values so the call can run later with the same
 * arguments.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.studio.ChannelView;



public final class ShowItem extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final int index;
    public final ChannelView item;

    public ShowItem(StudioActivity studioActivity, int i, ChannelView channelView) {
        super(0);
        this.activity = studioActivity;
        this.index = i;
        this.item = channelView;
    }

    @Override
    public Object invoke() {
        StudioActivity studioActivity = this.activity;
        int i = this.index;
        ChannelView channelView = this.item;
        studioActivity.showChannelMenu(i, channelView);
        return Unit.INSTANCE;
    }
}
