package app.iptv;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import android.net.Uri;

import app.epg2.LoadContext;
import app.settings.CodecUtils;
import app.strings.StringDecoder;

import java.util.Collections;
import java.util.List;

/**
 * Builds Xtream-style playlist and EPG URLs from the stored host and credentials. The list and
 * path arguments are not kept; only defaultsMask decides which paths exist.
 */
public class XtreamM3uSource extends PlaylistProvider {

    public final String m3uPath;
    public final String epgPath;

    public XtreamM3uSource(List channels, String channelsPath, String epgPath, int defaultsMask) {
        super(null, null, null, null, 13);
        // Bit 2 of defaultsMask enables the playlist path and bit 4 the EPG path; with the bit
        // clear the path stays null.
        m3uPath = (defaultsMask & 2) != 0 ? "get.php" : null;
        this.epgPath = (defaultsMask & 4) != 0 ? "xmltv.php" : null;
    }

    @Override
    public Uri getPlaylistUri() {
        String str = getSettings().server;
        // A playlist URL needs host, username and password together; any one missing yields null.
        if (str == null) {
            return null;
        }
        String str2 = getSettings().login;
        if (str2 == null) {
            return null;
        }
        String str3 = getSettings().pass;
        if (str3 == null) {
            return null;
        }
        StringDecoder.decode(-5947239746525623864L);
        // A host that fails the contains check is rewritten through CodecUtils.appendSize before
        // parsing.
        Uri.Builder buildUpon = Uri.parse(!StringsKt.contains(str, StringDecoder.decode(-5947239763705493048L), false) ? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), str) : str).buildUpon();
        buildUpon.appendPath(this.m3uPath);
        buildUpon.appendQueryParameter("username", str2);
        buildUpon.appendQueryParameter("password", str3);
        buildUpon.appendQueryParameter("type", "m3u_plus");
        buildUpon.appendQueryParameter("output", "ts");
        return buildUpon.build();
    }

    @Override
    public List<String> getTags(LoadContext context) {
        String str = getSettings().server;
        // Only the host is required here; null credentials are still passed on as query
        // parameters.
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        StringDecoder.decode(-5947239746525623864L);
        Uri.Builder buildUpon = Uri.parse(!StringsKt.contains(str, StringDecoder.decode(-5947239763705493048L), false) ? CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), str) : str).buildUpon();
        buildUpon.appendPath(this.epgPath);
        buildUpon.appendQueryParameter("username", getSettings().login);
        buildUpon.appendQueryParameter("password", getSettings().pass);
        // Always one EPG URL, or the empty list when no host is set.
        return Collections.singletonList(buildUpon.toString());
    }
}
