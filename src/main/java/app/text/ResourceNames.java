package app.text;

import android.content.Context;

import app.player3.OttApplication;

/**
 * Values stored under the name of a string resource.
 */
public final class ResourceNames {
    private ResourceNames() {
    }

    /**
     * The text of the string resource that value names, in the current locale; a value that names
     * none is returned as it is, and null stays null.
     */
    public static String translateResourceId(String value) {
        if (value == null) {
            return null;
        }
        Context context = OttApplication.getInstance();
        int id = context.getResources().getIdentifier(value, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : value;
    }
}
