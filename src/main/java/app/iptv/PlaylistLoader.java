/*
 * Fetches programme data from the provider's API, with one request per list of channels. buildUrl
 * takes the base from XtreamSource and adds credentials, constants and the channels' ids joined
 * together. loadEntries calls it, streams the JSON response and passes the matching object to
 * ItemListReader2 with a map from id string to channel. parseEntry turns one programme object into
 * an Epg and drops it unless its times and title are usable.
 */
package app.iptv;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.actions.DisplayConstants;
import app.epg3.Epg;
import app.epg2.EpgLoader;
import app.epg2.LoadContext;
import app.content.Channel;
import app.net.HttpUtils;
import app.settings.MsgPackUtils;
import app.settings.SettingsUtils;
import app.http.JsonUtils;

/**
 * Loads programme data for channels with batched requests.
 */
public final class PlaylistLoader {

    /**
     * Supplies the base URI, username and password for every URL built here.
     */
    public final XtreamSource provider;
    public final LoadContext options;
    public final EpgLoader.Listener listener;

    public PlaylistLoader(XtreamSource provider, LoadContext options, EpgLoader.Listener listener) {
        this.provider = provider;
        this.options = options;
        this.listener = listener;
    }

    /**
     * Reads one programme entry for a channel.
     *
     * @return The entry, or `null` when its time range is invalid or its title is blank.
     */
    public static final Epg parseEntry(PlaylistLoader loader, Channel channel, JsonReader reader) {
        Epg epg = new Epg();
        // Each entry is tagged with the channel's number before its fields are read.
        epg.separator = channel.number;
        JsonUtils.readObject(reader, new ReadVodFieldAction(epg, reader));
        long start = epg.startTime;
        // An entry needs a positive start, an end strictly after it and a non-blank title; for
        // example, start 100 with end 100 returns null.
        return start <= 0L || epg.endTime <= start || StringsKt.isBlank(epg.title) ? null : epg;
    }

    /**
     * Fetches and applies programme data for a batch of channels in a single request.
     *
     * @param channels Channel batch to load data for.
     */
    public final void loadEntries(List<Channel> channels) {
        try {
            Collection<Pair<String, Channel>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            for (Channel channel : channels) {
                // Keys use String.valueOf, the same text buildUrl joins, so ids in the response
                // can be matched back. A null url becomes 'null', and for duplicate keys the last
                // channel wins.
                String key = String.valueOf(channel.url);
                pairs.add(new Pair<>(key, channel));
            }
            Map<String, Channel> channelsByUrl = MapsKt.toMap(pairs);
            // A null URL means the provider has no base URI, so nothing is requested.
            String url = buildUrl(channels);
            if (url == null) {
                return;
            }
            BufferedReader reader = HttpUtils.openReader(HttpUtils.INSTANCE, url, null, false, null, 14);
            if (reader != null) {
                Throwable failure = null;
                try {
                    JsonReader jsonReader = JsonUtils.newReader(reader);
                    Throwable parseFailure = null;
                    try {
                        JsonUtils.readObject(jsonReader,
                        key -> {
                            try {
                                // Only the key accepted by matchesTimestamp is read, and its value
                                // is expected to be an object of per-channel data.
                                if (SettingsUtils.matchesTimestamp(-5947159112809608760L, -5947159142874379832L, key)) {
                                    if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                                        // An array here stops the whole parse. The exception
                                        // passes through both closes and out of loadEntries.
                                        throw new StopParsingException();
                                    }
                                    JsonUtils.readObject(jsonReader,
                                        new ItemListReader2(channelsByUrl, jsonReader, PlaylistLoader.this));
                                } else {
                                    // Every other key's value is skipped so the reader stays
                                    // aligned on the next name.
                                    jsonReader.skipValue();
                                }
                                return Unit.INSTANCE;
                            } catch (Throwable thrown) {
                                throw rethrowUnchecked(thrown);
                            }
                        });
                    } catch (Throwable e) {
                        parseFailure = e;
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(jsonReader, parseFailure);
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, failure);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the API URL to fetch programme data for a batch of channels.
     *
     * @param channels Channels to query; their ids are joined into one parameter.
     * @return The fully-formed API URL, or `null` when the base URL cannot be constructed.
     */
    public final String buildUrl(List<Channel> channels) {
        // Without a base URI no URL can be built.
        Uri uri = provider.buildBaseUri();
        if (uri == null) {
            return null;
        }

        Uri.Builder builder = uri.buildUpon();
        // The path segment and one parameter come from lazily evaluated constants, and the
        // credentials come from the provider. Ids are joined with a decoded separator, with no
        // prefix or suffix. Limit -1 means no truncation, so the '...' marker never appears; for
        // example, urls 5 and 7 give '5', the separator, then '7'.
        return builder.appendPath(DisplayConstants.thirdKey.getValue())
            .appendQueryParameter(app.strings.StringDecoder.decode(-5947160427069601336L), this.provider.getUsername())
            .appendQueryParameter(app.strings.StringDecoder.decode(-5947160465724307000L), this.provider.getPassword())
            .appendQueryParameter(app.strings.StringDecoder.decode(-5947160504379012664L),
                DisplayConstants.fifthKey.getValue())
            .appendQueryParameter(app.strings.StringDecoder.decode(-5947160534443783736L),
                CollectionsKt.joinToString(channels, app.strings.StringDecoder.decode(-5947160577393456696L), "", "", -1, "...",
                channel -> String.valueOf(channel.url)))
            .toString();
    }

    /**
     * Rethrows checked throwables unwrapped through an unchecked cast, for use inside the lambda
     * and the outer catch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Marker exception used to interrupt JSON parsing once unexpected array content is encountered.
     */
    public static final class StopParsingException extends RuntimeException {
        /**
         * Returning this skips stack capture, so throwing it is cheap and it carries no stack
         * trace.
         */
        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
