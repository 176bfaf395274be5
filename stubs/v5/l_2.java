// Stand-in for ExoPlayer's MediaCodec adapter (scrambled v5.l_2): a framework android.media.MediaCodec.
package v5;

import android.media.MediaCodec;

public final class l_2 {
    public final MediaCodec codec;

    public l_2(MediaCodec codec) {
        this.codec = codec;
    }

    public void releaseOutputBuffer(int index, long renderTimeNs) {
        codec.releaseOutputBuffer(index, renderTimeNs);
    }
}
