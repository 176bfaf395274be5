/*
 * Singleton one-argument function that casts its argument to Channel and returns Boolean true only
 * when pinnedIndex is above zero, so zero and negatives give false.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;

public final class CountPositivePredicate extends Lambda implements Function1 {
    public static final CountPositivePredicate INSTANCE = new CountPositivePredicate();

    public CountPositivePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(((Channel) obj).pinnedIndex > 0);
    }
}
