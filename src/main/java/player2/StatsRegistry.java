/*
 * Holds per-key counters in a ConcurrentHashMap, each with a count and a last-update time.
 */
package player2;

import java.util.concurrent.ConcurrentHashMap;

public final class StatsRegistry {


        public final ConcurrentHashMap<String, Counter> cache = new ConcurrentHashMap<>();

        public static final class Counter {
            public int count;
            public long lastUpdated;

            public Counter() {
                this(0, 0L, 0);
            }

            public Counter(int count, long lastUpdated, int defaultMarker) {
                int c = 0;
                long t = 0L;

                // Bit 1 of defaultMarker forces count to 0 and bit 2 forces lastUpdated to 0; with
                // marker 0, the given values are kept.
                if ((defaultMarker & 1) == 0) {
                    c = count;
                }
                if ((defaultMarker & 2) == 0) {
                    t = lastUpdated;
                }

                this.count = c;
                this.lastUpdated = t;
            }
        }
}
