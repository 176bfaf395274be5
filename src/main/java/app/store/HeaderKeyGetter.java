package app.store;

import functions.Function1;

import internal.LambdaBase;

/**
 * Predicate that returns the entry's perProfile flag.
 */
public final class HeaderKeyGetter extends LambdaBase implements Function1 {

    public static final HeaderKeyGetter INSTANCE = new HeaderKeyGetter();

    @Override
    public final Object invoke(final Object entry) {
        return ((ExportKey)entry).perProfile;
    }

    public HeaderKeyGetter() {
        super(1);
    }

}
