package app.player3;

import app.settings.ProviderContext;

import functions.Function1;

import runtime.LambdaBase;

final class NumberProvider extends LambdaBase implements Function1<ProviderContext, Integer> {

    public static final NumberProvider instance = new NumberProvider();

    public NumberProvider() {
        super(1);
    }

    /**
     * Always returns 44, whatever the context. The caller decides what the number means.
     */
    @Override
    public Integer invoke(ProviderContext context) {
        return 44;
    }
}
