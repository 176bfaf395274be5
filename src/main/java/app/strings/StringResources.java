package app.strings;

import app.player3.OttApplication;

/**
 * The text of a string resource, looked up through the application. The key is the hidden name
 * of the lookup; it is decoded like the code's other hidden texts and does not change the result.
 */
public final class StringResources {
    private StringResources() {
    }

    /** The resource's text in the application's current locale. */
    public static String get(int resId, long key) {
        String text = OttApplication.getInstance().getString(resId);
        StringDecoder.decode(key);
        return text;
    }
}
