package app.strings;

/**
 * Stand-in for the program's hidden-string table. The program keeps its own texts out of sight and asks
 * for each one by a numeric key; this stand-in decodes nothing. It answers a placeholder made from the key
 * alone ("s" followed by the key), so that distinct keys always give distinct texts.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Returns the placeholder text for a key.
     */
    public static String decode(long key) {
        return "s" + key;
    }

    /**
     * Same as {@link #decode(long)}; some callers ask under this name.
     */
    public static String decodeString(long key) {
        return decode(key);
    }
}
