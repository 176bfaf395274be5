// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.dash.DashMediaSource: a DASH stream; it opens when its manifest is an MPD, and a static one gets its presentation duration.
package com.google.android.exoplayer2.source.dash;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import a5.x0;

public final class DashMediaSource extends f6.q_2 {
    private static final Pattern DURATION =
            Pattern.compile("P(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?)?");
    private final b7.q_2 dataSourceFactory;

    DashMediaSource(x0 item, b7.q_2 dataSourceFactory) {
        super(item);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public long open() throws IOException {
        String manifest = readText(dataSourceFactory, item.b, 4 << 20);
        if (!manifest.contains("<MPD")) {
            throw a5.i1.a("The manifest has no MPD element", null);
        }
        String duration = attribute(manifest, "MPD", "mediaPresentationDuration");
        if ("dynamic".equals(attribute(manifest, "MPD", "type")) || duration == null) {
            return a5.h_2.TIME_UNSET;
        }
        Matcher matcher = DURATION.matcher(duration.trim());
        if (!matcher.matches()) {
            throw a5.i1.a("Bad duration: " + duration, null);
        }
        double seconds = part(matcher, 1) * 86400 + part(matcher, 2) * 3600 + part(matcher, 3) * 60 + part(matcher, 4);
        return (long) (seconds * 1000);
    }

    private static double part(Matcher matcher, int group) {
        return matcher.group(group) == null ? 0 : Double.parseDouble(matcher.group(group));
    }

    /** Factory. */
    public static final class Factory {
        public final b7.q_2 dataSourceFactory;
        /** DRM session manager provider. */
        public f5.q_2.Provider c;

        public Factory(b7.q_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** A source for the item. */
        public DashMediaSource a(x0 item) {
            return new DashMediaSource(item, dataSourceFactory);
        }
    }
}
