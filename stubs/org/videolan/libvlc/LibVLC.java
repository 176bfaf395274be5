// Stand-in for org.videolan.libvlc.LibVLC: holds the options and user agent of the plain libVLC renderer stand-in.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;

public class LibVLC {
    final Context context;
    final ArrayList<String> options;
    String userAgent;
    boolean released;

    public LibVLC(Context context, ArrayList<String> options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options != null ? new ArrayList<>(options) : new ArrayList<>();
    }

    /** The version text of this stand-in. */
    public static String version() {
        return "stand-in";
    }

    public void setUserAgent(String name, String http) {
        this.userAgent = http;
    }

    public void release() {
        released = true;
    }
}
