package app.player3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.o_2;

import app.content.Channel;
import app.epg2.LoadContext;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State the whole program shares: the build's flags (locked to a signed-in operator, free version,
 * debug build, headless), the home-app list, the running guide load, the channel last shown in
 * picture-in-picture, and a small cache whose entries expire.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    /** A locked, signed-in build: provider editing, feedback and the extra menus are hidden. */
    public static boolean isLoggedIn;
    /** Same flag as isLoggedIn, under the name some callers read. */
    public static boolean loggedIn;
    public static boolean isFreeVersion;
    public static boolean isDebugBuild;
    public static boolean debugMode;
    /** No screens are refreshed while set. */
    public static boolean headless;

    /** When the app last came to the foreground, on the corrected clock. */
    public static long lastTimestamp;
    /** Text shadow size copied from the settings. */
    public static Integer startCount;

    /** Packages of the apps shown on the home screen (setting "131"). */
    public static final o_2<List<String>> tagsLive = new o_2<>();
    /** The guide load in progress, or null. */
    public static final LiveData<LoadContext> state = new o_2<>();
    /** The channel last shown in picture-in-picture. */
    public static WeakReference<Channel> playerRef;

    private AppState() {
    }

    /** A cache of computed values by key; each entry expires a while after it is stored. */
    public static final class TimedCache {
        public static final TimedCache INSTANCE = new TimedCache();
        /** How long an entry lives when the caller gives no time: five minutes. */
        public static final long DEFAULT_TTL_MS = 5 * 60 * 1000L;
        public static final CopyOnWriteArrayList<CacheEntry> entries = new CopyOnWriteArrayList<>();

        private TimedCache() {
        }

        /** The same entries, under the name the profile switch clears them by. */
        public static final class Store {
            public static final CopyOnWriteArrayList<CacheEntry> entries = TimedCache.entries;

            private Store() {
            }
        }

        /** One stored value and the time it expires. */
        public static final class CacheEntry {
            public final String key;
            public final Object value;
            public final long expiresAt;

            public CacheEntry(String key, Object value, long expiresAt) {
                this.key = key;
                this.value = value;
                this.expiresAt = expiresAt;
            }

            public boolean isExpired() {
                return System.currentTimeMillis() > expiresAt;
            }
        }

        /** The value stored under key, or null when there is none or it has expired. */
        public Object get(String key) {
            for (CacheEntry entry : entries) {
                if (entry.key.equals(key)) {
                    return entry.isExpired() ? null : entry.value;
                }
            }
            return null;
        }

        /** Stores value under key for ttlMs milliseconds, replacing any earlier entry. */
        public void put(String key, Object value, long ttlMs) {
            removeByKey(key);
            entries.add(new CacheEntry(key, value, System.currentTimeMillis() + ttlMs));
        }

        /** Callers' form: bit 4 of flags means "no time given", so the default time is used. */
        public static void put(TimedCache cache, String key, Object value, long ttlMs, int flags) {
            cache.put(key, value, (flags & 4) != 0 ? DEFAULT_TTL_MS : ttlMs);
        }

        public void removeByKey(String key) {
            for (CacheEntry entry : entries) {
                if (entry.key.equals(key)) {
                    entries.remove(entry);
                }
            }
        }
    }
}
