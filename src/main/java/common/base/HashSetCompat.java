/*
 * HashSet built as a copy of an existing set, with a public constant ZERO equal to 0.
 */
package common.base;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashSet;
import java.util.Set;

@Nullsafe(Nullsafe.Mode.STRICT)
public class HashSetCompat<E> extends HashSet<E> {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public HashSetCompat(Set<E> set) {
        super(set);
    }
}
