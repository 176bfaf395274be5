package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import net.steamcrafted.materialiconlib.a_2;

/**
 * Fixed D1 a_2.b_2 constant; the context is not read.
 */
public final class SleepTimerIcon extends LambdaBase implements Function1<ProviderContext, a_2.b_2> {
    public static final SleepTimerIcon INSTANCE = new SleepTimerIcon();

    public SleepTimerIcon() {
        super(1);
    }

    @Override public a_2.b_2 invoke(ProviderContext providerContext) {
        return a_2.b_2.D1;
    }
}
