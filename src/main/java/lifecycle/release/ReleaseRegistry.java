/*
 * Holds one nullable global registry that unregisters items exposing a single release callback.
 */
package lifecycle.release;

import javax.annotation.Nullable;

public abstract class ReleaseRegistry {

    public interface Releasable {
        void release();
    }

    public static @Nullable ReleaseRegistry instance;

    public abstract void unregister(Releasable releasable);

}
