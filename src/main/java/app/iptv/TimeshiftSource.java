/*
 * A playlist provider for catch-up playback. The constructor switches catch-up on with a 168-hour
 * window, and load takes the parent's playlist and flags its channels. getLabel builds an
 * episode's playback address by adding two time parameters to the channel's address. The playlist
 * address and the single tag are both built from the stored settings url.
 */
package app.iptv;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import app.content.Channel;
import app.content.Episode;
import app.epg2.LoadContext;
import app.http.UrlBuilder;
import app.settings.MsgPackUtils;
import app.strings.StringDecoder;

/**
 * Catch-up playlist source. Every channel it loads is marked with archive (hasArchive).
 */
public final class TimeshiftSource
        extends PlaylistProvider {

    public TimeshiftSource() {
        super(null, null, null, null, 15);
        hasCatchup = true;
        // 7 days in hours
        catchupHours = 168.0;
    }

    @Override
    public int getFormatOverride() {
        return 1;
    }

    @Override
    public Uri getPlaylistUri() {
        String url = getSettings().url;
        // Without a stored url there is no playlist address.
        if (url == null) {
            return null;
        }

        UrlBuilder builder = UrlBuilder.Companion
                .create(UrlBuilder.Companion, StringDecoder.decode(-5947127033698874936L), true, null, 4);
        UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947127072353580600L), false, 2);
        UrlBuilder.addPathSegment(builder, getSettings().url, false, 2);
        UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947127080943515192L), false, 2);

        return builder.build();
    }

    @Override
    public List<String> getTags(LoadContext loadContext) {
        // Always a one-element list, holding decoded text around the stored url value.
        return Collections.singletonList(MsgPackUtils.startBuilder(-5947127136778090040L).append(StringDecoder.decode(-5947127162547893816L))
                .append(getSettings().url).append(StringDecoder.decode(-5947127257037174328L))
                .toString());
    }

    @Override
    public String getLabel(Channel channel, Episode episode, int tvOffsetSec) {
        StringDecoder.decode(-5947127282806978104L);
                StringDecoder.decode(-5947127317166716472L);
                StringDecoder.decode(-5947127338641552952L);
        StringDecoder.decode(-5947127377296258616L);
        String dir = channel.url;
        // Both values are widened to long before adding, so the sum cannot overflow int. For
        // example start 1000 and offset 3600 give 4600.
        long offsetSeconds = ((long) episode.startSeconds) + ((long) tvOffsetSec);
        if (dir == null) {
            return null;
        }
        Uri uri = Uri.parse(dir);
        // The second parameter is the first plus 10800 seconds, three hours, so 4600 gives 15400.
        // Query parameters already on the channel address are kept.
        Uri.Builder builder = uri.buildUpon()
                .appendQueryParameter(
                        StringDecoder.decode(-5947127420245931576L),
                        String.valueOf(offsetSeconds))
                .appendQueryParameter(
                        StringDecoder.decode(-5947127437425800760L),
                        String.valueOf(offsetSeconds + 10800));
        return builder.build().toString();
    }

    @Override
    public List<Channel> load()
            throws XmlPullParserException {
        // The parent's list itself is returned after its channels are changed in place. An empty
        // list passes through unchanged.
        List<Channel> entries = super.load();
        // mark all entries as having archive
        for (Channel entry : entries) {
            entry.hasArchive = true;
        }
        return entries;
    }
}
