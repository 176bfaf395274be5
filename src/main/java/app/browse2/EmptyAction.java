package app.browse2;

import app.lambda.LambdaBase;

import app.functions.Function0;

import app.core.Unit;

/**
 * Shared no-op action, used as the default when no action is supplied.
 */
public final class EmptyAction extends LambdaBase implements Function0<Unit> {
    public static final EmptyAction INSTANCE;

    static {
        INSTANCE = new EmptyAction();
    }

    public EmptyAction() {
        super(0);
    }


    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
