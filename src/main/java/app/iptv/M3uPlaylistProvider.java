/*
 * Loads an M3U playlist over HTTP and turns each entry into a Channel, while the header tags fill
 * catchup, guide and logo settings kept in fields. load must run first, because hasCatchup,
 * isSpecialSource, getTags, getArchiveHours and fetchPrograms all read what it stores. getUrl puts
 * the settings token into a stream address, and getLabel adds archive start and end parameters to
 * it. fetchPrograms asks the guide service for each tagged channel's programmes and hands them to
 * the loader listener one channel at a time.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.text.format.DateUtils;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.epg3.Epg;
import app.net.HttpUtils;
import app.playback.PlaylistSource;
import app.template.PlaylistParser;
import app.template.PlaylistParser.PlaylistTag;
import app.strings.StringDecoder;

public final class M3uPlaylistProvider extends PlaylistSource {

    public int getVersion() {
        return 3;
    }

    /**
     * Set during load from the header catchup tags or from per-entry catchup tags; the per-entry
     * check only runs while it is still false.
     */
    public boolean catchupEnabled;
    /**
     * Guide service base; while null, fetchPrograms returns at once and isSpecialSource is false.
     */
    public String epgUrl;
    /**
     * Put before each entry's logo tag to form that entry's icon address.
     */
    public String logoUrl;
    /**
     * Guide address from the header, left null when it ends in .zip; getTags reports it.
     */
    public String tvgUrl;
    /**
     * Catchup window in hours, reported by getArchiveHours; the default of 72 is three days.
     */
    public int catchupWindow = 3 * 24;

    // Adds the default playlist path when the address has no path, query or fragment of its own
    public final Uri toPlaylistUri(String s) {
        // An address without the decoded marker text is first rebuilt through
        // CodecUtils.appendValue.
        if (!StringsKt.contains(s, StringDecoder.decode(-5947239763705493048L), false)) {
            s = app.settings.CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), s);
        }
        Uri uri = Uri.parse(s);
        if (uri.getQuery() != null || uri.getFragment() != null || uri.getPath() != null && uri.getPath().length() >= 2) {
            return null;
        }
        return uri.buildUpon().appendPath("ottplayer").appendPath("playlist.m3u").build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Channel> load() {
        try {
            String url = getSettings().url;
            if (url == null) {
                return new ArrayList<>();
            }
            Uri playlistUri = toPlaylistUri(url);
            String text = HttpUtils.fetchText$default(HttpUtils.INSTANCE, playlistUri != null ? playlistUri.toString() : url, null, false, null, null, false, 62);
            // A failed fetch, or a body that does not start with the #EXTM3U header, gives an
            // empty list rather than an error.
            if (text == null) {
                return new ArrayList<>();
            }
            if (!StringsKt.startsWith(text, "#EXTM3U", false)) {
                return new ArrayList<>();
            }
            // Shared by every entry through getOrCreateGroup, so entries naming the same group get
            // one Category.
            HashMap groups = new HashMap<>();
            ArrayList<Channel> items = new ArrayList<>();
            // The first callback receives the header tags, and the second receives each entry's
            // tags together with its address line.
            new PlaylistParser(new BufferedReader(new StringReader(text)), new PlaylistParser.ParseCallbacks(o -> {
                Map<PlaylistTag, String> map = o;
                // Any one of the three header catchup tags turns catchup on.
                catchupEnabled = map.containsKey(PlaylistTag.HEAD_CATCHUP) || map.containsKey(PlaylistTag.HEAD_CATCHUP_DAYS) || map.containsKey(PlaylistTag.HEAD_CATCHUP_TIME);
                if (map.containsKey(PlaylistTag.HEAD_CATCHUP_DAYS)) {
                    // Days become hours: a value of 7 gives 168.
                    catchupWindow = 24 * app.http.JsonUtils.parseInt(map.get(PlaylistTag.HEAD_CATCHUP_DAYS), 0);
                }
                if (map.containsKey(PlaylistTag.HEAD_CATCHUP_TIME)) {
                    // Seconds become hours with integer division, so 86400 gives 24 and 5400 gives
                    // 1. Because this runs after the days tag, it wins when both are present.
                    catchupWindow = app.http.JsonUtils.parseInt(map.get(PlaylistTag.HEAD_CATCHUP_TIME), 0) / 60 / 60;
                }
                epgUrl = map.get(PlaylistTag.HEAD_URL_EPG);
                logoUrl = map.get(PlaylistTag.HEAD_URL_LOGO);
                String tvg = map.get(PlaylistTag.HEAD_URL_TVG);
                // Zipped guides are not offered as tags
                tvgUrl = tvg != null && StringsKt.endsWith(tvg, ".zip", false) ? null : map.get(PlaylistTag.HEAD_URL_TVG);
                return Unit.INSTANCE;
            }, (o, rawLine) -> {
                Map<PlaylistTag, String> map = o;
                String line = rawLine;
                String name = map.get(PlaylistTag.NAME);
                // Entries without a NAME tag produce no channel.
                if (name != null) {
                    if (!catchupEnabled) {
                        // An entry-level catchup or recording tag turns catchup on for the whole
                        // source.
                        if (!map.containsKey(PlaylistTag.CATCHUP) && !map.containsKey(PlaylistTag.CATCHUP_DAYS) && !map.containsKey(PlaylistTag.CATCHUP_TIME) && !map.containsKey(PlaylistTag.TVG_REC)) {
                        } else {
                            catchupEnabled = true;
                        }
                    }
                    String iconUrl = null;
                    // The icon needs both the entry's logo tag and the header logo prefix; if
                    // either is missing, it stays null.
                    if (map.get(PlaylistTag.TVG_LOGO) != null && logoUrl != null) {
                        iconUrl = logoUrl + map.get(PlaylistTag.TVG_LOGO);
                    }
                    String epgName = map.get(PlaylistTag.TVG_NAME);
                    Category group = getOrCreateGroup(map, groups);
                    Channel channel = new Channel();
                    // The CH_ID value is stored as the channel's logo and is also the guide tag
                    // when TVG_ID is absent.
                    String logo = map.get(PlaylistTag.CH_ID);
                    channel.setNumber(null, name);
                    channel.logo = logo;
                    channel.name = name;
                    channel.setEpgName(epgName);
                    channel.category = group;
                    channel.url = line;
                    String epgTag = map.get(PlaylistTag.TVG_ID);
                    if (epgTag == null) {
                        epgTag = logo;
                    }
                    channel.epgTag = epgTag;
                    // The icon address is kept in description only when it contains "://" and
                    // starts with "http".
                    if (iconUrl != null && !StringsKt.isBlank(iconUrl)) {
                        if (StringsKt.contains(iconUrl, "://", false) && StringsKt.startsWith(iconUrl, "http", false)) {
                            String trimmed = app.http.JsonUtils.trimToNull(iconUrl);
                            if (trimmed != null) {
                                channel.description = trimmed;
                            }
                        }
                    }
                    // A channel is marked as archived when TVG_REC is exactly "1" or a CATCHUP tag
                    // is present. CATCHUP_DAYS or CATCHUP_TIME alone only turn on catchupEnabled.
                    channel.hasArchive = Intrinsics.areEqual(map.get(PlaylistTag.TVG_REC), "1") || map.containsKey(PlaylistTag.CATCHUP);
                    items.add(channel);
                }
                return Unit.INSTANCE;
            }));
            return items;
        } catch (Exception e) {
            // Any failure is reported and the caller gets an empty list, not the channels parsed
            // so far.
            app.http.RequestScheduler.INSTANCE.reportError(e, null);
        }
        return new ArrayList<>();
    }

    @Override
    public String getUrl(Channel item) {
        // {KEY} is replaced ignoring case, with an empty string when no token is set; a channel
        // without an address gives null.
        return item.url == null ? null : StringsKt.replace(item.url, "{KEY}", getSettings().token != null ? getSettings().token : "", true);
    }

    @Override
    public String getLabel(Channel item, Episode episode, int offset) {
        // The end is the start plus the episode duration clamped to 7200..10800. With start 1000
        // and offset 0, a 3600 duration gives archive_end 8200, and a 14400 duration gives 11800.
        return Uri.parse(getUrl(item)).buildUpon().appendQueryParameter("archive", String.valueOf(episode.startSeconds + (long) offset)).appendQueryParameter("archive_end", String.valueOf(episode.startSeconds + (long) offset + Math.min(Math.max(60L * 120, episode.getDuration()), 60L * 180))).toString();
    }

    @Override
    public boolean hasCatchup() {
        return catchupEnabled;
    }

    @Override
    public boolean isSpecialSource() {
        // True when the playlist header named a guide service.
        return epgUrl != null;
    }

    @Override
    public List<String> getTags(LoadContext context) {
        return tvgUrl != null ? Collections.singletonList(tvgUrl) : EmptyList.INSTANCE;
    }

    @Override
    public boolean hasExtras() {
        // Needs both an address and a token in the settings.
        return getSettings().url != null && getSettings().token != null;
    }

    @Override
    public double getArchiveHours() {
        // Hours as set during load; 72 until a header tag changes it.
        return catchupWindow;
    }

    @Override
    public void fetchPrograms(Collection<Channel> items, LoadContext context, EpgLoader.Listener loader) {
        if (epgUrl == null) {
            return;
        }

        List<Epg> queue = new ArrayList<>();
        List<Channel> withEpg = new ArrayList<>();
        for (Channel item : items) {
            // Channels without a guide tag are left out, since the request path is built from that
            // tag.
            if (item.epgTag != null) {
                withEpg.add(item);
            }
        }
        for (Channel channel : withEpg) {
            // Checked before each channel, so turning the source off stops the loop between
            // requests.
            if (!getSettings().active) {
                return;
            }
            // A failed fetch or bad JSON drops only that channel's programmes, and the loop goes
            // on to the next channel.
            try {
                // One list is cleared and refilled per channel, so the listener gets the same list
                // object each time and its contents change when the next channel starts.
                queue.clear();
                // The request goes to the guide base with "channel" and the channel's tag appended
                // as path segments.
                String s = HttpUtils.fetchText$default(HttpUtils.INSTANCE, Uri.parse(epgUrl).buildUpon().appendPath("channel").appendPath(channel.epgTag).toString(), null, false, null, null, false, 62);
                if (s == null) {
                    continue;
                }
                JSONObject json = new JSONObject(s);
                // Each top-level value is one programme object; non-object values and programmes
                // without a name are skipped.
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    JSONObject o = json.optJSONObject(it.next());
                    if (o == null) {
                        continue;
                    }
                    String title = o.optString("name", null);
                    if (title == null) {
                        continue;
                    }
                    int start = o.optInt("time", 0);
                    int end = o.optInt("time_to", 0);
                    // Without time_to, the end is time plus duration: time 1000 and duration 1800
                    // give 2800.
                    if (end == 0) {
                        end = start + o.optInt("duration", 0);
                    }
                    String plot = o.optString("descr");
                    // A zero start or end, including a missing time, drops the programme.
                    if (start == 0 || end == 0) {
                        continue;
                    }
                    // Seconds become milliseconds, and the programme is tied to the channel by its
                    // number.
                    Epg p = new Epg(DateUtils.SECOND_IN_MILLIS * (long) start, DateUtils.SECOND_IN_MILLIS * (long) end, channel.number);
                    p.title = title;
                    p.description = plot;
                    queue.add(p);
                }
                loader.onSourceLoaded(channel, queue);
            } catch (Exception e) {
            }
        }
    }
}
