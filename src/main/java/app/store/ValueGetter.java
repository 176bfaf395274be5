package app.store;

import functions.Function1;

import internal.LambdaBase;

/**
 * Predicate that returns the entry's storageKey flag.
 */
public final class ValueGetter extends LambdaBase implements Function1 {

    public static final ValueGetter INSTANCE = new ValueGetter();

    @Override
    public final Object invoke(final Object entry) {
        return ((ExportKey)entry).storageKey;
    }

    public ValueGetter() {
        super(1);
    }

}
