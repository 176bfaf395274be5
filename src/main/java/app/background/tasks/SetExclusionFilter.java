/*
 * Predicate that accepts a string only when the captured set does not contain it; null passes
 * unless the set holds null.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.HashSet;

public final class SetExclusionFilter extends Lambda implements Function1 {
    public final HashSet<String> $set;

    public SetExclusionFilter(HashSet<String> hashSet) {
        super(1);
        this.$set = hashSet;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        return !this.$set.contains(str);
    }
}
