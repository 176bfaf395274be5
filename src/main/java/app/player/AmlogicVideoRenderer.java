/*
 * Video renderer built on d7.h_2 with two overrides. U widens the values the superclass returns,
 * but only for OMX.amlogic.avc.decoder.awesome and only when AMLOGIC_FRAME_FIX is on. e0 derives a
 * rate from the gap between consecutive presentation timestamps, publishes it through the static
 * MediaSourceFactory.seekOffsetSeconds, then hands the buffer to the superclass.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import a5.s0_2;

import app.settings.AppSettings;

import android.content.Context;
import android.os.Handler;

import d7.q_2;

public final class AmlogicVideoRenderer extends d7.h_2 {
    /**
     * Timestamp from the previous e0 call; it stays 0 until the first call, and that first call
     * leaves the published rate untouched.
     */
    public long lastPresentationTimeUs;
    public boolean skipFrameRateCheck;

    public AmlogicVideoRenderer(Context context, v5.p_2 codecSelector, long allowedJoiningTimeMs,
            boolean enableDecoderFallback, Handler handler, q_2 listener, int maxDroppedFrames) {
        super(context, codecSelector, allowedJoiningTimeMs, enableDecoderFallback, handler, listener, maxDroppedFrames);
    }

    // Raises the codec's maximum size on the Amlogic decoder when the setting is on.
    @Override
    public d7.h_2.a_2 U(v5.n_2 codecInfo, s0_2 format, s0_2[] streamFormats) {
        d7.h_2.a_2 maxValues = super.U(codecInfo, format, streamFormats);
        if (!AppSettings.getBoolean(AppSettings.AMLOGIC_FRAME_FIX, false, 1, null)
                || !Intrinsics.areEqual("OMX.amlogic.avc.decoder.awesome", codecInfo.a)) {
            return maxValues;
        }
        int width = maxValues.a;
        // Only a and b are raised, to at least 1920 and 1089; c is carried over. Example: 1280 and
        // 720 become 1920 and 1089, while 3840 and 720 become 3840 and 1089.
        if (width >= 1920 && maxValues.b >= 1089) {
            return maxValues;
        }
        return new d7.h_2.a_2(Math.max(width, 1920), Math.max(maxValues.b, 1089), maxValues.c);
    }

    // Derives the frame rate from the interval between consecutive output buffers.
    @Override
    public void e0(v5.l_2 codec, int index, long presentationTimeUs, long releaseTimeNs) {
        // When this flag is set, neither the rate nor lastPresentationTimeUs is updated.
        if (this.skipFrameRateCheck) {
            super.e0(codec, index, presentationTimeUs, releaseTimeNs);
            return;
        }
        long lastTimeUs = this.lastPresentationTimeUs;
        if (lastTimeUs > 0) {
            long intervalUs = presentationTimeUs - lastTimeUs;
            // A gap from 1001 up to 999999 µs gives 1e6 / gap, so 40000 gives 25.0. Any other gap,
            // including zero or negative ones, resets the value to 0.0.
            if (1001 <= intervalUs && intervalUs < 1000000) {
                MediaSourceFactory.seekOffsetSeconds = 1E06 / intervalUs;
            } else {
                MediaSourceFactory.seekOffsetSeconds = 0.0d;
            }
        }
        this.lastPresentationTimeUs = presentationTimeUs;
        super.e0(codec, index, presentationTimeUs, releaseTimeNs);
    }
}
