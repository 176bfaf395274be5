// Stand-in for ExoPlayer's progressive media source (scrambled f6.c0_2): a single stream file; it opens when its first bytes can be read and aren't a playlist, and files of known length get their duration from android.media.MediaMetadataRetriever.
package f6;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import a5.x0;

public final class c0_2 extends q_2 {
    public final b7.q_2 dataSourceFactory;
    public final o0.b_2 extractorFactory;
    public final f5.q_2 drmSessionManager;
    public final b7.s_2 loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;

    public c0_2(x0 item, b7.q_2 dataSourceFactory, o0.b_2 extractorFactory, f5.q_2 drmSessionManager,
            b7.s_2 loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        super(item);
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    @Override
    public long open() throws IOException {
        Uri uri = item.b;
        String scheme = uri.getScheme();
        if ("udp".equals(scheme) || "rtp".equals(scheme)) {
            // a datagram stream is received by listening: it opens when it names a port
            if (uri.getPort() <= 0) {
                throw new IOException("No port in " + uri);
            }
            return a5.h_2.TIME_UNSET;
        }
        long length;
        try (b7.q_2.Opened opened = dataSourceFactory.open(uri)) {
            byte[] head = new byte[16];
            int read = 0;
            for (int n; read < head.length && (n = opened.stream.read(head, read, head.length - read)) != -1; ) {
                read += n;
            }
            if (read == 0) {
                throw a5.i1.a("The stream is empty", null);
            }
            if (new String(head, 0, read, StandardCharsets.ISO_8859_1).startsWith("#EXT")) {
                throw a5.i1.a("None of the container readers reads a playlist", null);
            }
            length = opened.length;
        }
        return length > 0 ? duration(uri) : a5.h_2.TIME_UNSET;
    }

    private long duration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                java.util.Map<String, String> headers = new java.util.HashMap<>(dataSourceFactory.httpFactory.a.snapshot());
                if (dataSourceFactory.httpFactory.b != null) {
                    headers.put("User-Agent", dataSourceFactory.httpFactory.b);
                }
                retriever.setDataSource(uri.toString(), headers);
            } else {
                retriever.setDataSource(dataSourceFactory.context, uri);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? a5.h_2.TIME_UNSET : Long.parseLong(value);
        } catch (RuntimeException e) {
            return a5.h_2.TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
