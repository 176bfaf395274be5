// Stand-in for com.microsoft.appcenter.analytics.Analytics: an outside service that records nothing remote.
package com.microsoft.appcenter.analytics;

import java.util.Map;

public class Analytics {
    private static final Analytics instance = new Analytics();
    boolean enabled = true;

    public static synchronized Analytics getInstance() {
        return instance;
    }

    /** Tracks an event: nothing is sent anywhere. */
    public static void w(String name, Map<String, String> properties) {
    }

    /** Enables or disables the service. */
    public synchronized void t(boolean enabled) {
        this.enabled = enabled;
    }
}
