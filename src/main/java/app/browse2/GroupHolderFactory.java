/*
 * Singleton function that wraps a row view in a new ChannelCounterHolder, the same holder
 * ChannelHolderFactory builds. MixedItemAdapter takes this type as its view-holder factory.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;



public final class GroupHolderFactory extends Lambda<ChannelMenu.ChannelCounterHolder> implements Function1<View, ChannelMenu.ChannelCounterHolder> {
    public static final GroupHolderFactory INSTANCE;

    static {
        INSTANCE = new GroupHolderFactory();
    }

    public GroupHolderFactory() {
        super(1);
    }


    @Override
    public final ChannelMenu.ChannelCounterHolder invoke(View p1) {
        return new ChannelMenu.ChannelCounterHolder(p1);
    }
}
