/*
 * Holds two static boolean switches, enabled and loaded, which start out false, plus a singleton
 * INSTANCE.
 */
package app.playback;

import app.strings.StringDecoder;

public final class Flags {
    public static final Flags INSTANCE;
    public static boolean enabled;
    public static boolean loaded;

    static {
        StringDecoder.decode(-5947117279828145720L);
        INSTANCE = new Flags();
    }
}
