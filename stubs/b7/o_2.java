// Stand-in for ExoPlayer's bandwidth meter (scrambled b7.o_2): the bitrate estimates per network type the player starts from.
package b7;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongSupplier;

public final class o_2 {
    public final Context context;
    public final Map<Integer, Long> initialBitrateEstimates;
    public final int slidingWindowMaxWeight;
    public final LongSupplier clock;
    public final boolean resetOnNetworkTypeChange;

    public o_2(Context context, Map<Integer, Long> initialBitrateEstimates, int slidingWindowMaxWeight,
            LongSupplier clock, boolean resetOnNetworkTypeChange, Object unused) {
        this.context = context;
        this.initialBitrateEstimates = new HashMap<>(initialBitrateEstimates);
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.clock = clock;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    /** Builder; the stand-in knows no estimates of its own, so the map starts empty. */
    public static final class b_2 {
        public final Context a;
        /** Bitrate estimate per network type. */
        public final Map<Integer, Long> b = new HashMap<>();
        public int c = 2000;
        public LongSupplier d = SystemClock::elapsedRealtime;
        public boolean e = true;

        public b_2(Context context) {
            this.a = context == null ? null : context.getApplicationContext();
        }
    }
}
