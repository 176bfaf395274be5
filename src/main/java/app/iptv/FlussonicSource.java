/*
 * A playlist provider whose superclass arguments are the same for every variant and whose address
 * depends on the variant. Variant 0 always returns a fixed address that needs no credentials.
 * Every other variant builds a path from the settings token and returns null without one. Only
 * variant 1 switches the default catch-up format to Flussonic.
 */
package app.iptv;

import kotlin.text.StringsKt;
import android.net.Uri;

import app.template.UrlFormat;
import app.settings.MsgPackUtils;
import app.http.UrlBuilder;

/**
 * Provider with two URI layouts; variant 1 uses the Flussonic catch-up format.
 */
public final class FlussonicSource extends PlaylistProvider {

    public FlussonicSource(int variant) {
        // All variants pass these same superclass arguments; only the catch-up format set below
        // differs.
        super(null, null, null, null, 15);
        this.variant = variant;
        switch (variant) {
            case 0:
                break;
            case 1:
                defaultCatchup = UrlFormat.Flussonic;
                break;
            default:
                break;
        }
    }


    public final int variant;

    /**
     * Resolves the playlist endpoint.
     *
     * @return Endpoint, or `null` when variants other than 0 have no token.
     */
    @Override
    public Uri getPlaylistUri() {
    switch (variant) {
        case 0: {
            // Variant 0 builds its address from a constant base plus one constant segment and
            // ignores the token.
            UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, app.strings.StringDecoder.decode(-5947120350729762360L), true, null, 4);
            UrlBuilder.addPathSegment(urlBuilder, app.strings.StringDecoder.decode(-5947120380794533432L), false, 2);
            return urlBuilder.build();
        }

        default: {
            String token = getSettings().token;
            Uri uri = null;
            // Null and blank tokens both count as missing; for example, '  ' yields a null URI.
            int missingToken = token == null || StringsKt.isBlank(token) ? 1 : 0;
            if (missingToken == 0) {
                UrlBuilder urlBuilder = UrlBuilder.Companion.create(UrlBuilder.Companion, app.strings.StringDecoder.decode(-5947132892034266680L), false, null, 6);
                UrlBuilder.addPathSegment(urlBuilder, app.strings.StringDecoder.decode(-5947132943573874232L), false, 2);
                UrlBuilder.addPathSegment(urlBuilder, app.strings.StringDecoder.decode(-5947132965048710712L), false, 2);
                // Path order is constant, constant, token, constant, with the token read again
                // from settings.
                UrlBuilder.addPathSegment(urlBuilder, this.getSettings().token, false, 2);
                UrlBuilder.addPathSegment(urlBuilder, app.strings.StringDecoder.decode(-5947132973638645304L), false, 2);
                uri = urlBuilder.build();
            }
            return uri;
        }}
    }

}
