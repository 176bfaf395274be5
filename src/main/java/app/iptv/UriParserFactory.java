/*
 * Stateless singleton that splits a channel's url into StreamUrlBuilder parameters: the host, the
 * third path segment and the second.
 */
package app.iptv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import app.content.Channel;
import app.playback.StreamUrlBuilder;
import app.strings.StringDecoder;

public final class UriParserFactory extends Lambda<StreamUrlBuilder.UrlParams> implements Function1<Channel, StreamUrlBuilder.UrlParams> {
    public static final UriParserFactory INSTANCE = new UriParserFactory();

    public UriParserFactory() {
        super(1);
    }

    @Override
    public StreamUrlBuilder.UrlParams invoke(Channel channel) {
        StringDecoder.decode(-5947117391497295416L);
        Uri parse = Uri.parse(channel.url);
        return new StreamUrlBuilder.UrlParams(parse.getHost(), parse.getPathSegments().get(2), null, parse.getPathSegments().get(1), null, 20);
    }
}
