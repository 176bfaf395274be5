package compare;

import android.app.Activity;
import android.widget.Toast;

import app.content.Channel;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import wl.beast.reloaded.R;

import java.util.List;
import java.util.Map;

/**
 * Picks the User-Agent that a player sends for a channel, and the channel that may play beside
 * the ones already open.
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

    /**
     * The channel to open beside the channels already playing (picture-in-picture, studio tiles),
     * or null. Each open channel of the same account takes one of that account's connections
     * (its player's connection count); with none left the user is told and null is returned. A
     * channel of no known account has no limit.
     */
    public static Channel resolveChannel(Activity activity, Channel channel, List<Channel> playing) {
        if (channel == null) {
            return null;
        }
        PlaylistSource player = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, channel, false, 2);
        if (player == null) {
            return channel;
        }
        int used = 0;
        for (Channel open : playing) {
            if (open != null && open.accountId == channel.accountId) {
                used++;
            }
        }
        if (used < player.getConnectionCount()) {
            return channel;
        }
        Toast.makeText(activity, R.string.max_connections, Toast.LENGTH_SHORT).show();
        return null;
    }
}
