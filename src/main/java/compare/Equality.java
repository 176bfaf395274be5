package compare;

import app.content.Channel;
import app.playback.PlaylistSource;

import java.util.Map;

/**
 * Picks the User-Agent that a player sends for a channel.
 */
public final class Equality {

    private Equality() {
    }

    /**
     * The User-Agent for a channel, first found of: the caller's own value; a "User-Agent" entry of
     * the request headers (any case); the channel's or its account's "ua" extra through the source;
     * the player's default; the system's HTTP agent.
     */
    public static String buildUserAgent(PlaylistSource source, String custom, Map<String, String> headers,
                                        Channel channel, String fallback) {
        if (custom != null) {
            return custom;
        }
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if ("User-Agent".equalsIgnoreCase(entry.getKey()) && entry.getValue() != null) {
                    return entry.getValue();
                }
            }
        }
        String fromSource = source != null ? source.getUserAgent(channel) : null;
        if (fromSource != null) {
            return fromSource;
        }
        return fallback != null ? fallback : System.getProperty("http.agent");
    }

    public static String resolveUserAgent(PlaylistSource source, String custom, Map<String, String> headers,
                                          Channel channel, String fallback) {
        return buildUserAgent(source, custom, headers, channel, fallback);
    }

    public static String getUserAgent(PlaylistSource source, String custom, Map<String, String> headers,
                                      Channel channel, String fallback) {
        return buildUserAgent(source, custom, headers, channel, fallback);
    }
}
