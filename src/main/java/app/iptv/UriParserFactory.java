package app.iptv;

import android.net.Uri;

import app.content.Channel;
import app.playback.StreamUrlBuilder;
import decoding.StringDecoder;
import functions.Function1;
import lambdas.LambdaBase;

public final class UriParserFactory extends LambdaBase implements Function1<Channel, StreamUrlBuilder.UrlParams> {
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
