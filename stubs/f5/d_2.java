// Stand-in for ExoPlayer's DRM session manager (scrambled f5.d_2): holds the scheme, the DRM system provider and the licence callback for protected content.
package f5;

import java.util.HashMap;
import java.util.UUID;

public final class d_2 implements q_2 {
    public final UUID uuid;
    public final z_2.c_2 mediaDrmProvider;
    public final g0 callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final b7.s_2 loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;

    public d_2(UUID uuid, z_2.c_2 mediaDrmProvider, g0 callback, HashMap keyRequestParameters, boolean multiSession,
            int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
            b7.s_2 loadErrorHandlingPolicy, long sessionKeepaliveMs, Object unused) {
        this.uuid = uuid;
        this.mediaDrmProvider = mediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
