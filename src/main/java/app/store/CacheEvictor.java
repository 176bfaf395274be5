/*
 * Runnable that empties AppCache's in-memory entry cache and leaves persisted entries in place.
 */
package app.store;

public final class CacheEvictor implements Runnable {
    public static final CacheEvictor INSTANCE = new CacheEvictor();

    @Override
    public final void run() {
        AppCache.memoryCache.evictAll();
    }
}
