/*
 * Singleton predicate returning Boolean true only for a Channel whose pinnedIndex equals zero; any
 * other argument type fails the cast.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;

public final class CountZeroPredicate extends Lambda implements Function1 {
    public static final CountZeroPredicate INSTANCE = new CountZeroPredicate();

    public CountZeroPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(((Channel) obj).pinnedIndex == 0);
    }
}
