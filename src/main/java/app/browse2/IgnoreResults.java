package app.browse2;

import java.util.List;

import app.lambda.LambdaBase;

import app.functions.TriConsumerAction3;

import app.core.Unit;

/**
 * Shared no-op default for onResults; it ignores the query, items and current item.
 */
public final class IgnoreResults extends LambdaBase implements TriConsumerAction3<String, List<?>, Object, Unit> {
    public static final IgnoreResults INSTANCE;

    static {
        INSTANCE = new IgnoreResults();
    }

    public IgnoreResults() {
        super(3);
    }

    @Override
    public final Unit invoke(String query, List<?> items, Object currentItem) {
        return Unit.INSTANCE;
    }
}
