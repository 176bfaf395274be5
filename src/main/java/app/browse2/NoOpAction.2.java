package app.browse2;

import app.lambda.LambdaBase;

import app.functions.Function0;

import app.core.Unit;

/**
 * Shared no-op default for onClear; it does nothing.
 */
public final class NoOpAction extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction() {
        super(0);
    }


    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
