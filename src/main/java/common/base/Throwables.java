/*
 * Rethrows an Error or RuntimeException unchanged; for a checked exception or null it returns
 * without throwing.
 */
package common.base;

import javax.annotation.Nullable;

public final class Throwables {
    public static void propagate(@Nullable Throwable th) {
        if (th instanceof Error) {
            throw ((Error) th);
        }
        if (th instanceof RuntimeException) {
            throw ((RuntimeException) th);
        }
    }
}
