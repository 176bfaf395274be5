package app.kids;

/**
 * The kids-mode setting (adult content hidden), read once from the settings and kept here; null
 * until the first read. Readers fill it on first use; a restore or session check may set it.
 */
public final class KidsModeCache {
    public static Boolean value;

    private KidsModeCache() {
    }
}
