package app.browse2;

import android.view.View;

import app.lambda.LambdaBase;

import app.functions.Function1;

/**
 * Shared factory that builds the counter holder for category rows.
 */
public final class ChannelHolderFactory extends LambdaBase implements Function1<View, ChannelMenu.ChannelCounterHolder> {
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
