package app.player3;

import functions.Function0;

import runtime.LambdaBase;

final class FalseProvider extends LambdaBase implements Function0<Boolean> {

    public static final FalseProvider instance = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    /**
     * Constant condition that always returns false. The single shared instance is enough.
     */
    @Override
    public Boolean invoke() {
        return false;
    }
}
