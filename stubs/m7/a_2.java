// Stand-in for the Google Cast namespace helpers (scrambled m7.a_2) that Hash.buildUrlPath calls:
// a namespace made only of URL-safe characters, and the check that a namespace is given.
package m7;

import java.util.regex.Pattern;

public final class a_2 {
    /** A namespace that needs no escaping in the URL path. */
    public static final Pattern a = Pattern.compile("[A-Za-z0-9_.:\\-]+");

    private a_2() {
    }

    /** Refuses a missing or empty namespace. */
    public static void e(String namespace) {
        if (namespace == null || namespace.isEmpty()) {
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        }
    }
}
