// Stand-in for ExoPlayer's MediaCodec video renderer (scrambled d7.h_2): the video renderer; the stand-in player feeds it nothing.
package d7;

import android.content.Context;
import android.os.Handler;

public class h_2 extends a5.n_2.Renderer {
    public final Context context;
    public final v5.p_2 codecSelector;
    public final long allowedJoiningTimeMs;
    public final boolean enableDecoderFallback;
    public final Handler eventHandler;
    public final q_2 eventListener;
    public final int maxDroppedFramesToNotify;

    public h_2(Context context, v5.p_2 codecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback,
            Handler eventHandler, q_2 eventListener, int maxDroppedFramesToNotify) {
        super(2);
        this.context = context;
        this.codecSelector = codecSelector;
        this.allowedJoiningTimeMs = allowedJoiningTimeMs;
        this.enableDecoderFallback = enableDecoderFallback;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.maxDroppedFramesToNotify = maxDroppedFramesToNotify;
    }

    /** The largest width and height among format and the stream's formats, for configuring the codec. */
    public a_2 U(v5.n_2 codecInfo, a5.s0_2 format, a5.s0_2[] streamFormats) {
        int width = format.u;
        int height = format.v;
        for (a5.s0_2 streamFormat : streamFormats) {
            width = Math.max(width, streamFormat.u);
            height = Math.max(height, streamFormat.v);
        }
        return new a_2(width, height, -1);
    }

    /** Releases output buffer index of codec to be shown at releaseTimeNs. */
    public void e0(v5.l_2 codec, int index, long presentationTimeUs, long releaseTimeNs) {
        codec.releaseOutputBuffer(index, releaseTimeNs);
    }

    /** Largest width, height and input size the codec is configured for. */
    public static final class a_2 {
        public final int a;
        public final int b;
        public final int c;

        public a_2(int width, int height, int inputSize) {
            this.a = width;
            this.b = height;
            this.c = inputSize;
        }
    }
}
