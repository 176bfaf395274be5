// Stand-in for ExoPlayer 1's player core (scrambled a4.k_2): its play-when-ready flag, the track formats, and a position that runs with the clock while it plays; it decodes and draws nothing.
package a4;

import android.os.SystemClock;

public class k_2 {
    /** Whether it plays when ready. */
    public boolean f;
    /** Formats of the tracks of each renderer. */
    public z_2[][] d = new z_2[4][0];

    private long positionMs;
    private long since = SystemClock.elapsedRealtime();
    private boolean counting;

    /** Buffered percentage: the stand-in loads nothing ahead. */
    public int a() {
        return 0;
    }

    /** Current position in ms. */
    public synchronized long b() {
        long now = SystemClock.elapsedRealtime();
        if (counting) {
            positionMs += now - since;
        }
        since = now;
        counting = f;
        return positionMs;
    }

    /** Seeks to positionMs. */
    public synchronized void d(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        this.since = SystemClock.elapsedRealtime();
        this.counting = f;
    }
}
