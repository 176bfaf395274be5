package app.player3;

import functions.Function0;

import runtime.LambdaBase;

final class TrueProvider extends LambdaBase implements Function0<Boolean> {

    public static final TrueProvider instance = new TrueProvider();

    public TrueProvider() {
        super(0);
    }

    /**
     * Constant condition that always returns true. The single shared instance is enough.
     */
    @Override
    public Boolean invoke() {
        return true;
    }
}
