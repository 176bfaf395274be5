// Stand-in for ExoPlayer's HTTP data source (scrambled b7.u_2): the request headers sent with each HTTP request.
package b7;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public interface u_2 {

    /** Request headers; b caches a copy of a and is dropped when a changes. */
    final class f_2 {
        public final Map<String, String> a = new HashMap<>();
        public Map<String, String> b;

        /** The headers as they are now. */
        public synchronized Map<String, String> snapshot() {
            if (b == null) {
                b = Collections.unmodifiableMap(new HashMap<>(a));
            }
            return b;
        }
    }
}
