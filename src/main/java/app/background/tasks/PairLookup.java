/*
 * Looks up a key in AppCache's global values. It returns the key and value as a Pair, or null when
 * nothing is stored, so a missing key is told apart from an empty value.
 */
package app.background.tasks;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.store.AppCache;

public final class PairLookup extends Lambda implements Function1 {
    public static final PairLookup INSTANCE = new PairLookup();

    public PairLookup() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String key = (String) obj;
        String value = AppCache.INSTANCE.getGlobalValue(key);
        if (value == null) {
            return null;
        }
        return new Pair<>(key, value);
    }
}
