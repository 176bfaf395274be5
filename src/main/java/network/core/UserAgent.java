/*
 * Builds the server name and user-agent strings once, at class load, from the OS name and version.
 * It also fixes a 30-second timeout, given in milliseconds.
 */
package network.core;

import kotlin.text.StringsKt;
import app.settings.ViewUtils;
import java.util.concurrent.TimeUnit;

public final class UserAgent {

    public static final String serverName;
    public static final String userAgent;

    static {
        // Only the first space-separated word of os.name is kept, so "Foo Bar" with version "1.2"
        // gives "Foo/1.2".
        String str = StringsKt.split(System.getProperty("os.name"), new String[]{" "}, false, 0).get(0)
                + '/' + System.getProperty("os.version");
        serverName = ViewUtils.concat(str, " UPnP/1.0 mmupnp/3.0.0");
        // Both strings are built from the same inputs.
        userAgent  = ViewUtils.concat(str, " UPnP/1.0 mmupnp/3.0.0");
    }

    public static final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(30);

}
