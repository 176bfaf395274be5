package app.natives;

import android.content.Context;

/**
 * Stand-in for the program's native library, which is not shipped with the sources. The library
 * keeps some of the program's texts out of sight (provider type keys, a portal prefix) and answers
 * them by number; like StringDecoder, this stand-in decodes nothing and answers a placeholder made
 * from the number alone.
 */
public final class NativeBridge {
    public static final NativeBridge INSTANCE = new NativeBridge();

    private NativeBridge() {
    }

    /** Loads the library for the application; there is none to load. */
    public static void f(Context context) {
    }

    /** The hidden text with this number: a placeholder, "n" followed by the number. */
    public static String m(int id) {
        return "n" + id;
    }

    /** The registry key of a provider type: the type name itself. */
    public static String p(String type) {
        return type;
    }
}
