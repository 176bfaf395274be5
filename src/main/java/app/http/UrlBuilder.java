/*
 * Fluent wrapper over Uri.Builder for assembling request URLs. The companion turns a bare or full
 * URL string into a builder, adding a scheme when one is missing and optionally a subdomain. Path
 * segments and query parameters are then appended in call order, and build or toString yields the
 * result.
 */
package app.http;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import android.net.Uri;

import app.settings.ViewUtils;



public final class UrlBuilder {
    public static final Companion Companion = new Companion(null);
    public final Uri.Builder builder;

    public UrlBuilder(Uri.Builder uri) {
        builder = uri;
    }

    public static UrlBuilder addPathSegment$default(UrlBuilder urlBuilder, String value, boolean encoded, int mask) {
        // Bit 2 of the mask means encoded was omitted, so it defaults to false and appendPath
        // percent-encodes the segment, while true passes the segment through as already encoded.
        if ((mask & 2) != 0) encoded = false;
        Uri.Builder b = urlBuilder.builder;
        if (encoded) b.appendEncodedPath(value); else b.appendPath(value);
        return urlBuilder;
    }

    /** The other call forms of addPathSegment$default in the callers. */
    public static UrlBuilder addPathSegment(UrlBuilder urlBuilder, String value, boolean encoded, int mask) {
        return addPathSegment$default(urlBuilder, value, encoded, mask);
    }

    public static UrlBuilder add$default(UrlBuilder urlBuilder, String value, boolean encoded, int mask) {
        return addPathSegment$default(urlBuilder, value, encoded, mask);
    }

    public final UrlBuilder addQueryParameter(String name, Object value) {
        Uri.Builder b = builder;
        String v = value == null ? null : value.toString();
        // A null value becomes an empty parameter rather than being skipped.
        if (v == null) v = "";
        b.appendQueryParameter(name, v);
        return this;
    }

    public final UrlBuilder addPath(String value, boolean encoded) {
        if (encoded) builder.appendEncodedPath(value); else builder.appendPath(value);
        return this;
    }

    public final Uri build() {
        return builder.build();
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public static UrlBuilder create$default(Companion companion, String url, boolean secure, String str, int mask) {
            // Omitted arguments, flagged by bits 2 and 4, default to plain http and no subdomain.
            if ((mask & 2) != 0 && (mask & 2) != 0) secure = false;
            if ((mask & 4) != 0 && (mask & 4) != 0) str = null;
            return companion.buildUrl(url, secure, str);
        }

        /** The other call form of create$default in the callers. */
        public static UrlBuilder create(Companion companion, String url, boolean secure, String str, int mask) {
            return create$default(companion, url, secure, str, mask);
        }

        public final String normalizeUrl(String url, boolean secure) {
            boolean b = StringsKt.contains(url, "://", false);
            return b ? url : secure ? ViewUtils.concat("https://", url) : ViewUtils.concat("http://", url);
        }

        public final UrlBuilder buildUrl(String url, boolean secure, String sub) {
            String src = normalizeUrl(url, secure);
            String s = src;
            if (sub != null) s = StringsKt.replace(s, "://", "://" + sub + '.', false);
            return new UrlBuilder(Uri.parse(s).buildUpon());
        }
    }
}
