// Stand-in for com.microsoft.appcenter.crashes.Crashes: an outside service that records nothing remote.
package com.microsoft.appcenter.crashes;

import java.util.Map;

public class Crashes {
    private static final Crashes instance = new Crashes();
    boolean enabled = true;

    public static synchronized Crashes getInstance() {
        return instance;
    }

    /** Tracks an error: nothing is sent anywhere. */
    public static void D(Throwable throwable, Map<String, String> properties, Iterable<?> attachments) {
    }

    /** Enables or disables the service. */
    public synchronized void t(boolean enabled) {
        this.enabled = enabled;
    }
}
