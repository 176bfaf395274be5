/*
 * A playlist provider with two behaviours, chosen by the constructor argument stored in kind. Kind
 * 0 builds one playlist address and in filterEntry rewrites some channel addresses. Every other
 * kind builds a different address and leaves entries to the parent. The constructor also picks the
 * parent's arguments and sets FlussonicHls as the default catch-up format for every kind except 1.
 */
package app.iptv;

import kotlin.text.StringsKt;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.content.Channel;
import app.http.UrlBuilder;
import app.template.UrlFormat;
import app.strings.StringDecoder;

public final class FlussonicSource2
        extends PlaylistProvider {

    public final int kind;

    public FlussonicSource2(int variant) {
        // Only variant 1 passes 1 and 7 to the parent. Kind 0 and any other value pass null and
        // 15.
        super(null, null, null, variant == 1 ? 1 : null, variant == 1 ? 7 : 15);
        this.kind = variant;
        if (variant != 1) {
            defaultCatchup = UrlFormat.FlussonicHls;
        }
    }

    @Override
    public int getBaseValue() {
        // Kind 0 reports 2, and other kinds defer to the parent.
        if (kind == 0) {
            return 2;
        }
        return super.getBaseValue();
    }

    @Override
    public Uri getPlaylistUri() {
        // Any kind other than 0 takes this branch. Both branches return null when no url is
        // stored.
        if (kind != 0) {
            String domain = getSettings().url;
            if (domain == null) {
                return null;
            }

            UrlBuilder builder = UrlBuilder.Companion
                    .create(UrlBuilder.Companion, StringDecoder.decode(-5947156565894002232L), true, null, 4);
            UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947156600253740600L), false, 2);
            UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947156613138642488L), false, 2);
            UrlBuilder.addPathSegment(builder, domain, false, 2);
            UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947156626023544376L), false, 2);

            return builder.build();
        }

        String serviceUrl = getSettings().url;
        if (serviceUrl == null)
            return null;
        UrlBuilder builder = UrlBuilder.Companion
                .create(UrlBuilder.Companion, StringDecoder.decode(-5947126793180706360L), true, null, 4);
        UrlBuilder.addPathSegment(builder, serviceUrl, false, 2);
        UrlBuilder.addPathSegment(builder, StringDecoder.decode(-5947126857605215800L), false, 2);
        return builder.build();
    }

    @Override
    public boolean filterEntry(Channel channel, Map<app.template.PlaylistParser.PlaylistTag, String> attrs) {
        if (kind == 0) {
            StringDecoder.decode(-5947126874785084984L);
            StringDecoder.decode(-5947126887669986872L);
            String dir = channel.url;
            if (dir == null)
                return super.filterEntry(channel, attrs);
            // Only addresses starting with the decoded prefix are considered for rewriting.
            if (StringsKt.startsWith(dir, StringDecoder.decode(-5947126909144823352L), false)) {
                Uri uri = Uri.parse(dir);
                List<String> segments = uri.getPathSegments();
                if (segments.size() == 4) {
                    String sessionPart = segments.get(1);
                    String streamId = segments.get(2);
                    Uri.Builder builder = new Uri.Builder()
                            .scheme(uri.getScheme())
                            .authority(uri.getAuthority())
                            .appendPath(sessionPart)
                            .appendPath(StringDecoder.decode(-5947126960684430904L))
                            .appendQueryParameter(StringDecoder.decode(-5947127007929071160L), streamId);
                    channel.url = builder.toString();
                }
            }
        }
        // The parent's result is returned for every kind, after any rewrite above.
        return super.filterEntry(channel, attrs);
    }
}
