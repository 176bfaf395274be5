package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Always returns the same a_2.b_2 constant; the context argument is never read.
 */
public final class SubtitlesIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final SubtitlesIcon INSTANCE = new SubtitlesIcon();

    public SubtitlesIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.R;
    }
}
