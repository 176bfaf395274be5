package app.settings;

import functions.Function1;
import lambdas.LambdaBase;

/**
 * Always returns 17 boxed as an Integer; the context is ignored.
 */
public final class ConstantSeventeen extends LambdaBase implements Function1<ProviderContext, Integer> {
    public static final ConstantSeventeen INSTANCE = new ConstantSeventeen();

    public ConstantSeventeen() {
        super(1);
    }

    @Override public Integer invoke(ProviderContext providerContext) {
        return 17;
    }
}
