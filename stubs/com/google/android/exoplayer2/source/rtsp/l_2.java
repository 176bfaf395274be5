// Stand-in for ExoPlayer's RTP data channel factory (scrambled rtsp.l_2): how long the RTSP stream may take to answer.
package com.google.android.exoplayer2.source.rtsp;

public final class l_2 {
    public final long timeoutMs;

    public l_2(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
