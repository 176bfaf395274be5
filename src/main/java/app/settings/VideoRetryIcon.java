package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed a_2.b_2 constant for the video-retry item; the context argument is not read.
 */
public final class VideoRetryIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final VideoRetryIcon INSTANCE = new VideoRetryIcon();

    public VideoRetryIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.w1;
    }
}
