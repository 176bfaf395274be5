// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource: a SmoothStreaming stream; it opens when its manifest is a SmoothStreamingMedia one, and one on demand gets its duration.
package com.google.android.exoplayer2.source.smoothstreaming;

import java.io.IOException;

import a5.x0;

public final class SsMediaSource extends f6.q_2 {
    private final b7.q_2 dataSourceFactory;

    SsMediaSource(x0 item, b7.q_2 dataSourceFactory) {
        super(item);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public long open() throws IOException {
        String manifest = readText(dataSourceFactory, item.b, 4 << 20);
        if (!manifest.contains("<SmoothStreamingMedia")) {
            throw a5.i1.a("The manifest has no SmoothStreamingMedia element", null);
        }
        String live = attribute(manifest, "SmoothStreamingMedia", "IsLive");
        String duration = attribute(manifest, "SmoothStreamingMedia", "Duration");
        String timeScale = attribute(manifest, "SmoothStreamingMedia", "TimeScale");
        if ("true".equalsIgnoreCase(live) || duration == null) {
            return a5.h_2.TIME_UNSET;
        }
        try {
            long ticks = Long.parseLong(duration);
            long ticksPerSecond = timeScale == null ? 10_000_000L : Long.parseLong(timeScale);
            return ticks == 0 ? a5.h_2.TIME_UNSET : ticks * 1000 / ticksPerSecond;
        } catch (NumberFormatException | ArithmeticException e) {
            throw a5.i1.a("Bad duration: " + duration, e);
        }
    }

    /** Factory. */
    public static final class Factory {
        public final b7.q_2 dataSourceFactory;
        /** DRM session manager provider. */
        public f5.q_2.Provider d;

        public Factory(b7.q_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** A source for the item. */
        public SsMediaSource a(x0 item) {
            return new SsMediaSource(item, dataSourceFactory);
        }
    }
}
