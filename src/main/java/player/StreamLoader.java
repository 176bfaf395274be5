package player;

import a4.z_2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.content.Channel;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.player.PlayerFactory;
import compare.Equality;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the ExoPlayer 1 renderers for a stream (the Player's renderer builder), and labels the
 * formats of its tracks. The stream type is guessed from the URL when it isn't given, and the user
 * agent and referer that open it, when not given, are the channel's or its account's.
 */
public final class StreamLoader {
    public static final StreamLoader INSTANCE = new StreamLoader();

    /**
     * Mask bits replace arguments with defaults, as Kotlin's default arguments do: 4 the stream
     * type (guessed), 8 the channel, 0x10 the user agent, 0x20 the referer, 0x40 the VOD item.
     */
    public static Player.Callback create$default(StreamLoader loader, Context context, String url,
            PlayerFactory.StreamType streamType, Channel channel, String userAgent, String referer, Object vodItem,
            int mask) {
        return loader.create(context, url, (mask & 4) != 0 ? null : streamType, (mask & 8) != 0 ? null : channel,
                (mask & 0x10) != 0 ? null : userAgent, (mask & 0x20) != 0 ? null : referer,
                (mask & 0x40) != 0 ? null : vodItem);
    }

    public Player.Callback create(Context context, String url, PlayerFactory.StreamType streamType, Channel channel,
            String userAgent, String referer, Object vodItem) {
        PlayerFactory.StreamType type = streamType == null || streamType == PlayerFactory.StreamType.AUTO
                ? guessType(url) : streamType;
        PlaylistSource source = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, channel, false, 2);
        return new RendererBuilder(url, type, Equality.buildUserAgent(source, userAgent, null, channel, null),
                referer != null ? referer : source != null ? source.getReferer(channel) : null);
    }

    /** HLS for .m3u8, DASH for .mpd, SmoothStreaming for /manifest, RTSP by scheme, else a plain file. */
    public static PlayerFactory.StreamType guessType(String url) {
        Uri uri = Uri.parse(url == null ? "" : url);
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(java.util.Locale.US);
        if ("rtsp".equals(uri.getScheme())) {
            return PlayerFactory.StreamType.RTSP;
        }
        if (path.endsWith(".m3u8") || path.endsWith(".m3u")) {
            return PlayerFactory.StreamType.HLS;
        }
        if (path.endsWith(".mpd")) {
            return PlayerFactory.StreamType.DASH;
        }
        if (path.endsWith("/manifest") || path.endsWith(".ism")) {
            return PlayerFactory.StreamType.SMOOTHSTREAM;
        }
        return PlayerFactory.StreamType.FILE;
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    /** The stand-in format carries no bitrate, so nothing is known of it. */
    public String describeBitrate(z_2 format) {
        return null;
    }

    /** The codec part of the MIME type: "video/avc" gives "avc". */
    public String describeCodec(z_2 format) {
        String mimeType = format.f;
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash >= 0 ? mimeType.substring(slash + 1) : mimeType;
    }

    /** The stand-in format carries no language. */
    public String describeLanguage(z_2 format) {
        return null;
    }

    /**
     * Opens the stream on a worker thread, then hands the player its renderers, or the error that
     * kept it from opening, on the main thread. A cancelled build delivers nothing.
     */
    public static final class RendererBuilder implements Player.Callback {
        public final String url;
        public final PlayerFactory.StreamType type;
        public final String userAgent;
        public final String referer;
        private final AtomicInteger session = new AtomicInteger();

        public RendererBuilder(String url, PlayerFactory.StreamType type, String userAgent, String referer) {
            this.url = url;
            this.type = type;
            this.userAgent = userAgent;
            this.referer = referer;
        }

        @Override
        public void onReady(Player player) {
            if (url == null || url.trim().isEmpty()) {
                player.onRenderersError(new IllegalArgumentException("no stream url"));
                return;
            }
            final int id = session.incrementAndGet();
            new Thread(() -> {
                Exception failure = null;
                try {
                    open(Uri.parse(url), userAgent, referer);
                } catch (IOException | RuntimeException e) {
                    failure = e;
                }
                final Exception error = failure;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (id != session.get()) {
                        return;
                    }
                    if (error != null) {
                        player.onRenderersError(error);
                    } else {
                        player.onRenderers(new z_2[4][0]);
                    }
                });
            }, "exo1-open").start();
        }

        @Override
        public void cancel() {
            session.incrementAndGet();
        }

        /** An HTTP answer below 400, a readable file, or a host that accepts a connection opens. */
        private static void open(Uri uri, String userAgent, String referer) throws IOException {
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (userAgent != null) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                if (referer != null) {
                    connection.setRequestProperty("Referer", referer);
                }
                try {
                    int code = connection.getResponseCode();
                    if (code >= 400) {
                        throw new y4.q_2(code);
                    }
                } finally {
                    connection.disconnect();
                }
            } else if (scheme == null || "file".equals(scheme)) {
                new FileInputStream(uri.getPath()).close();
            } else {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554), 10000);
                }
            }
        }
    }
}
