package app.browse2;

import app.base.Unit;
import app.functions.Function0;
import app.lambdas.LambdaBase;

/**
 * Shared function that does nothing and returns Unit.
 */
public final class NoOpAction extends LambdaBase implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }
}
