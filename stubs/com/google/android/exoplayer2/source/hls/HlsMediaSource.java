// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.hls.HlsMediaSource: an HLS stream; it opens when its playlist starts with #EXTM3U, and a playlist with an end gets the sum of its segments as duration.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import java.io.IOException;

import a5.x0;

public final class HlsMediaSource extends f6.q_2 {
    private static final int MAX_PLAYLIST_CHARS = 4 << 20;
    private final b7.q_2 dataSourceFactory;

    HlsMediaSource(x0 item, b7.q_2 dataSourceFactory) {
        super(item);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public long open() throws IOException {
        Uri uri = item.b;
        String playlist = readPlaylist(uri);
        String variant = firstVariant(playlist);
        if (variant != null) {
            playlist = readPlaylist(Uri.parse(java.net.URI.create(uri.toString()).resolve(variant).toString()));
        }
        if (!playlist.contains("#EXT-X-ENDLIST")) {
            return a5.h_2.TIME_UNSET;
        }
        double seconds = 0;
        for (String line : playlist.split("\r?\n")) {
            if (line.startsWith("#EXTINF:")) {
                int comma = line.indexOf(',');
                try {
                    seconds += Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma).trim());
                } catch (NumberFormatException e) {
                    throw a5.i1.a("Bad segment duration: " + line, e);
                }
            }
        }
        return (long) (seconds * 1000);
    }

    private String readPlaylist(Uri uri) throws IOException {
        String playlist = readText(dataSourceFactory, uri, MAX_PLAYLIST_CHARS).trim();
        if (!playlist.startsWith("#EXTM3U")) {
            throw a5.i1.a("The playlist does not start with #EXTM3U", null);
        }
        return playlist;
    }

    /** The address of the first variant of a master playlist, or null for a media playlist. */
    private static String firstVariant(String playlist) {
        String[] lines = playlist.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                for (int j = i + 1; j < lines.length; j++) {
                    String line = lines[j].trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        return line;
                    }
                }
            }
        }
        return null;
    }

    /** Factory. */
    public static final class Factory {
        public final b7.q_2 dataSourceFactory;
        /** Segment extractor factory. */
        public k6.d_2 b;
        /** DRM session manager provider. */
        public f5.q_2.Provider f;
        /** Whether the source may be prepared without loading segments. */
        public boolean h;

        public Factory(b7.q_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** A source for the item. */
        public HlsMediaSource a(x0 item) {
            return new HlsMediaSource(item, dataSourceFactory);
        }
    }
}
