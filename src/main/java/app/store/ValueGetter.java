/*
 * Function that returns an ExportKey's storageKey, the same value KeyOfEntry returns.
 */
package app.store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class ValueGetter extends Lambda implements Function1 {

    public static final ValueGetter INSTANCE = new ValueGetter();

    @Override
    public final Object invoke(final Object entry) {
        return ((ExportKey)entry).storageKey;
    }

    public ValueGetter() {
        super(1);
    }

}
