/*
 * Playlist provider that fetches its playlist and entries from URLs built around the configured
 * url. Its per-channel URLs come from a StreamUrlBuilder chosen by the stream URL format setting.
 * selectParser builds a new builder on every call, and getUrl and getLabel go through it.
 * UriParserFactory splits a channel's url into the parts the builder needs.
 */
package app.iptv;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;


import app.background.tasks.MediaLibrary;
import app.content.Channel;
import app.content.Episode;
import app.dlna.TextPlaylistLoader;
import app.dlna.VodItem;
import app.http.UrlBuilder;
import app.playback.StreamUrlBuilder;
import app.settings.AppSettings;
import app.strings.StringDecoder;

import java.util.List;

public final class RemoteSource extends PlaylistProvider {
    @Override
    public int getFormatOverride() {
        return 1;
    }

    public RemoteSource() {
        super(null, null, null, null, 15);
    }

    @Override
    public String getUrl(Channel channel) {
        StringDecoder.decode(-5947117520346314296L);
        return selectParser().buildBaseUrl(channel);
    }

    @Override
    public Uri getPlaylistUri() {
        // Without a configured url there is no playlist URI; otherwise the url plus a fixed suffix
        // becomes the final path segment.
        String str = getSettings().url;
        if (str != null) {
            UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947117404382197304L), true, null, 4);
            UrlBuilder.addPathSegment(create, StringDecoder.decode(-5947117455921804856L), false, 2);
            UrlBuilder.addPathSegment(create, str + StringDecoder.decode(-5947117494576510520L), false, 2);
            return create.build();
        }
        return null;
    }

    public final StreamUrlBuilder selectParser() {
        UriParserFactory uriParserFactory = UriParserFactory.INSTANCE;
        String string = AppSettings.getString(AppSettings.STREAM_URL_FORMAT, false, 1, null);
        // Only the first compared value selects the offset builder; every other value, including
        // an unset one, gets the range builder.
        return Intrinsics.areEqual(string, StringDecoder.decode(-5947117726504744504L)) ? new StreamUrlBuilder.OffsetUrlBuilder(uriParserFactory) : Intrinsics.areEqual(string, StringDecoder.decode(-5947117739389646392L)) ? new StreamUrlBuilder.RangeUrlBuilder(uriParserFactory) : new StreamUrlBuilder.RangeUrlBuilder(uriParserFactory);
    }

    @Override
    public List<VodItem> getEntries(VodItem vodItem, MediaLibrary.LoadProgress loadProgress) {
        StringDecoder.decode(-5947117610540627512L);
        String str = getSettings().url;
        // A missing url yields an empty list instead of an error.
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        List list;
        // A null item stands for the root: the playlist URL is built, prepared, then loaded with
        // progress reported to loadProgress.
        if (vodItem == null) {
            TextPlaylistLoader playlistLoader = new TextPlaylistLoader();
            UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947117627720496696L), false, null, 6);
            UrlBuilder.addPathSegment(create, new StringBuilder().append(str).append(StringDecoder.decode(-5947117705029908024L)).toString(), false, 2);
            String playlistUrl = create.toString();
            playlistLoader.prepare(playlistUrl);
            list = playlistLoader.load(playlistUrl, null, loadProgress);
        } else {
            // A child item loads its own playlistUrl; items without one return no entries.
            list = vodItem.playlistUrl != null ? new TextPlaylistLoader().load(vodItem, loadProgress, null) : EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public String getLabel(Channel channel, Episode episode, int i) {
        StringDecoder.decode(-5947117554706052664L);
        StringDecoder.decode(-5947117589065791032L);
        return selectParser().buildUrl(channel, episode, i);
    }
}
