package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application's default preferences, the store the settings write to. The callers reach it
 * under several names; each hands on to PreferenceManager.getDefaultSharedPreferences.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return getDefaultSharedPreferences(context);
    }

    public static SharedPreferences from(Context context) {
        return getDefaultSharedPreferences(context);
    }
}
