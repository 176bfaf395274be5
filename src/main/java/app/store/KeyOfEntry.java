/*
 * Function that returns an ExportKey's storageKey. importAll uses it as the filter that decides
 * which keys are imported.
 */
package app.store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class KeyOfEntry extends Lambda implements Function1 {

    public static final KeyOfEntry INSTANCE = new KeyOfEntry();

    @Override
    public final Object invoke(final Object entry) {
        return ((ExportKey)entry).storageKey;
    }

    public KeyOfEntry() {
        super(1);
    }

}
