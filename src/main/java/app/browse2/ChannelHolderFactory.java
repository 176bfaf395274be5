/*
 * Singleton function that wraps an inflated row view in a new ChannelCounterHolder on each call.
 * CategoryBinder takes this type as its view-holder factory.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;



public final class ChannelHolderFactory extends Lambda<ChannelMenu.ChannelCounterHolder> implements Function1<View, ChannelMenu.ChannelCounterHolder> {
    public static final ChannelHolderFactory INSTANCE;

    static {
        INSTANCE = new ChannelHolderFactory();
    }

    public ChannelHolderFactory() {
        super(1);
    }


    @Override
    public final ChannelMenu.ChannelCounterHolder invoke(View p1) {
        return new ChannelMenu.ChannelCounterHolder(p1);
    }
}
