package player;

import a4.z_2;

import android.content.Context;
import android.net.Uri;

import app.content.Channel;
import app.player.PlayerFactory;

/**
 * Builds the ExoPlayer 1 renderers for a stream (the Player's renderer builder), and labels the
 * formats of its tracks. The stream type is guessed from the URL when it isn't given.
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
        return new RendererBuilder(url, type);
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
     * Hands the player its renderers, or an error when there is no URL to open. A cancelled build
     * delivers nothing.
     */
    public static final class RendererBuilder implements Player.Callback {
        public final String url;
        public final PlayerFactory.StreamType type;
        public volatile boolean cancelled;

        public RendererBuilder(String url, PlayerFactory.StreamType type) {
            this.url = url;
            this.type = type;
        }

        @Override
        public void onReady(Player player) {
            cancelled = false;
            if (url == null || url.trim().isEmpty()) {
                player.onRenderersError(new IllegalArgumentException("no stream url"));
                return;
            }
            if (!cancelled) {
                player.onRenderers(new z_2[4][0]);
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
