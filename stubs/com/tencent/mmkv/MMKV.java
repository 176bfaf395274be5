// Stand-in for com.tencent.mmkv.MMKV: a key-value store handed on to SharedPreferences (bytes kept as Base64).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.log.LogLevel;
import app.log.Logger;

public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Initialises the store; returns its folder. */
    public static String f(Context context, LogLevel logLevel) {
        MMKV.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** Registers the log handler; this stand-in writes no log of its own. */
    public static void g(Logger handler) {
    }

    /** The default store. */
    public static synchronized MMKV c() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    /** Reads bytes, or null. */
    public byte[] a(String key) {
        String value = preferences.getString(key, null);
        return value != null ? Base64.decode(value, Base64.NO_WRAP) : null;
    }

    /** Reads a string, or null. */
    public String b(String key) {
        return preferences.getString(key, null);
    }

    /** Writes a string. */
    public boolean d(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    /** Writes bytes. */
    public boolean e(String key, byte[] value) {
        return preferences.edit().putString(key, value != null ? Base64.encodeToString(value, Base64.NO_WRAP) : null).commit();
    }

    /** Removes a key. */
    public void h(String key) {
        preferences.edit().remove(key).commit();
    }
}
