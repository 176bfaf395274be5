/*
 * Sets up a playlist provider whose behaviour is chosen in each method by the variant number given
 * to the constructor. Variant 1 builds its playlist address from the token. After loading, it
 * fetches a second XML listing and flags the channels that have archive. Variant 0 cuts group
 * titles at '|' and reports a base value of 2. For settings added after a fixed threshold, variant
 * 0 also fetches the playlist text itself and swaps in an alternate playlist when the first one is
 * large. Every variant except 1 uses 72-hour shift catch-up, and variants other than 0 and 1
 * otherwise defer to PlaylistProvider.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.actions.AppSignatures;
import app.content.Channel;
import app.net.HttpUtils;
import app.template.PlaylistParser;
import app.template.UrlFormat;
import app.settings.MsgPackUtils;
import app.http.RequestScheduler;

/**
 * Provider with two variants: variant 1 uses the archive catch-up format and a fixed header value,
 * every other variant the shift format.
 */
public final class ArchiveSource extends PlaylistProvider {

    public ArchiveSource(int variant) {
        // Variant 1 passes a one-element list holding a decoded constant, null as the fourth
        // argument and 13 as the last. Every other variant passes null, 1 and 7.
        super(null, variant != 1 ? null : Collections.singletonList(app.strings.StringDecoder.decode(-5947133102487664184L)), null, variant != 1 ? 1 : null, variant != 1 ? 7 : 13);
        this.variant = variant;
        switch (variant) {
            case 1:
                defaultCatchup = UrlFormat.Archive;
                this.hasCatchup = true;
                // 336 hours gives 14 days of archive catch-up, compared with 72 hours (3 days) for
                // the shift variants.
                this.catchupHours = 336.0;
                break;
            default:
                defaultCatchup = UrlFormat.Shift;
                this.catchupHours = 72.0;
                this.hasCatchup = true;
                break;
        }
    }


    /**
     * Picks the branch in every overridden method below. Values other than 0 and 1 take the
     * superclass path in all of them and differ from 0 only in group title, reader and base value.
     */
    public final int variant;

    /**
     * Extracts the group title; variant 0 keeps only the part before the first '|'.
     *
     * @return Parsed group title.
     */
    @Override
    public String getGroupTitle(EnumMap attrs) {
    switch (variant) {
        case 0: {
            // The attribute goes through trimToNull first, so a missing tag gives a null title
            // without touching the '|' logic.
            String raw = app.http.JsonUtils.trimToNull((String) attrs.get(PlaylistParser.PlaylistTag.GROUP_TITLE));
            String title = null;
            if (raw != null) {
                // substringBefore returns the whole string when there is no '|'. For example
                // 'Sport|HD' becomes 'Sport', while '|HD' has nothing usable before the bar and is
                // kept as '|HD'.
                String cleaned = app.http.JsonUtils.trimToNull(StringsKt.substringBefore(raw, '|', raw));
                if (cleaned != null && cleaned.length() > 0) {
                    raw = cleaned;
                }
                title = raw;
            }
            return title;
        }

        default: {
            return app.http.JsonUtils.trimToNull((String) attrs.get(PlaylistParser.PlaylistTag.GROUP_TITLE));
        }}
    }

    /**
     * Opens playlist reader.
     *
     * @param url Source url.
     * @return BufferedReader for the playlist content.
     */
    @Override
    public BufferedReader openPlaylistReader(String url) {
    switch (variant) {
        case 0: {
            // The settings' added value is divided by 1000 and cast to int. Below the fixed
            // threshold the superclass reader is used unchanged.
            int deadlineSeconds = (int) (this.getSettings().added / 1000L);
            BufferedReader reader;
            if (deadlineSeconds < 1639547418) {
                reader = super.openPlaylistReader(url);
            } else {
                Map<String, String> headers = new HashMap<>();
                // The header is sent only when the settings carry the named attribute; otherwise
                // the request goes out with an empty header map.
                String headerValue = this.getSettings().attributes.get(app.strings.StringDecoder.decode(-5947120458103944760L));
                if (headerValue != null) {
                    headers.put(app.strings.StringDecoder.decode(-5947120470988846648L), headerValue);
                }
                // A null or blank response falls back to the superclass reader, so a failed fetch
                // still yields a playlist.
                String raw = app.http.JsonUtils.trimToNull(HttpUtils.fetchText(HttpUtils.INSTANCE, url, headers, false, null, null, false, 60));
                if (raw == null) {
                    reader = super.openPlaylistReader(url);
                } else if (StringsKt.lines(raw).size() / 2 >= 2600) {
                    // Reached only when half the first playlist's line count is at least 2600,
                    // which means 5200 lines or more. A 5199-line playlist gives 2599 and is
                    // returned as fetched.
                    String httpResult = app.http.JsonUtils.trimToNull(HttpUtils.fetchText(HttpUtils.INSTANCE, app.strings.StringDecoder.decode(-5947120518233486904L), null, false, null, null, false, 62));
                    // The alternate text is used only if its length is at least half of the first
                    // text's and at most about ten times it. For a 10000-char playlist, 5000 to
                    // 100009 chars pass, because of integer division.
                    if (httpResult != null && httpResult.length() >= raw.length() / 2 && raw.length() >= httpResult.length() / 10) {
                        // Take both ids from the first line that carries them and put them into the alternate playlist.
                        Iterator<String> lines = StringsKt.lines(raw).iterator();
                        String src;
                        String catchupSrc;
                        do {
                            if (!lines.hasNext()) {
                                // No line yielded both ids, so the first fetched playlist is
                                // returned instead of the alternate.
                                return new BufferedReader(new StringReader(raw));
                            }
                            String line = lines.next();
                            // A line qualifies when it starts with either of two prefixes,
                            // compared case-sensitively.
                            boolean firstPrefix = StringsKt.startsWith(line, app.strings.StringDecoder.decode(-5947120685737211448L), false);
                            src = null;
                            if (!firstPrefix && !StringsKt.startsWith(line, app.strings.StringDecoder.decode(-5947120720096949816L), false)) {
                                catchupSrc = null;
                            } else {
                                // Each id is the text after its marker, then after the last '/'. A
                                // missing marker or slash leaves the string unchanged, and
                                // trimToNull turns a blank result into null, which keeps the loop
                                // going.
                                src = app.http.JsonUtils.trimToNull(StringsKt.substringAfterLast(StringsKt.substringAfter(line, app.strings.StringDecoder.decode(-5947120758751655480L), line), '/', StringsKt.substringAfter(line, app.strings.StringDecoder.decode(-5947120758751655480L), line)));
                                catchupSrc = app.http.JsonUtils.trimToNull(StringsKt.substringAfterLast(StringsKt.substringAfter(line, app.strings.StringDecoder.decode(-5947120775931524664L), line), '/', StringsKt.substringAfter(line, app.strings.StringDecoder.decode(-5947120775931524664L), line)));
                            }
                        } while (src == null || catchupSrc == null);

                        // Both replacements are case-sensitive and hit every occurrence. The first
                        // marker becomes a decoded prefix plus src and '/', and the second becomes
                        // the catch-up id wrapped in slashes.
                        String replacedVal = StringsKt.replace(
                                StringsKt.replace(httpResult, app.strings.StringDecoder.decode(-5947120805996295736L),
                                        app.strings.StringDecoder.decode(-5947120866125837880L) + src + "/", false),
                                app.strings.StringDecoder.decode(-5947120883305707064L), "/" + catchupSrc + "/", false);
                        return new BufferedReader(new StringReader(replacedVal));
                    } else {
                        // The alternate is missing or has an implausible length, so the first
                        // playlist is kept.
                        reader = new BufferedReader(new StringReader(raw));
                    }
                } else {
                    reader = new BufferedReader(new StringReader(raw));
                }
            }

            return reader;
        }

        default: {
            return super.openPlaylistReader(url);
        }}
    }

    /**
     * Builds the playlist endpoint URI from the token and output format.
     *
     * @return Playlist endpoint URI, or null if token is not configured.
     */
    @Override
    public Uri getPlaylistUri() {
    switch (variant) {
        case 1: {
            String token = this.getSettings().token;
            Uri uri;
            // Without a token there is no address, so null is returned and no query is built.
            if (token == null) {
                uri = null;
            } else {
                String outputFormat = this.getSettings().server;
                // The configured server value, when set, is sent as the format parameter;
                // otherwise a decoded default is used.
                String format = outputFormat == null ? app.strings.StringDecoder.decode(-5947133265696421432L) : outputFormat;
                // Three query parameters are appended to a fixed base: the token, the format and a
                // constant name-value pair.
                uri = Uri.parse(app.strings.StringDecoder.decode(-5947133274286356024L)).buildUpon()
                        .appendQueryParameter(app.strings.StringDecoder.decode(-5947133368775636536L), token)
                        .appendQueryParameter(app.strings.StringDecoder.decode(-5947133385955505720L), format)
                        .appendQueryParameter(app.strings.StringDecoder.decode(-5947133403135374904L), app.strings.StringDecoder.decode(-5947133424610211384L))
                        .build();
            }
            return uri;
        }

        default: {
            return super.getPlaylistUri();
        }}
    }

    /**
     * Loads the playlist and marks as having archive every channel whose name the server lists
     * with a positive count.
     *
     * @return Parsed channel list with archive flags applied.
     */
    @Override
    public List load() throws XmlPullParserException {
    switch (variant) {
        case 1: {
            // The channel list is loaded before the second request, so archive flags can be applied to
            // the parsed channels.
            List originList = super.load();
            // The second request reuses the settings token as a query parameter next to a constant
            // pair.
            Uri uri = Uri.parse(app.strings.StringDecoder.decode(-5947133446085047864L))
                .buildUpon().appendQueryParameter(app.strings.StringDecoder.decode(-5947133540574328376L), getSettings().token)
                .appendQueryParameter(app.strings.StringDecoder.decode(-5947133557754197560L), app.strings.StringDecoder.decode(-5947133579229034040L))
                .build();
            try {
                String xml = HttpUtils.fetchText(HttpUtils.INSTANCE,
                    uri.toString(), null, false, null, null, false, 62);
                // A null response skips flagging and returns the list as loaded.
                if (xml != null) {
                    Set<String> favNames = new HashSet<>();
                    XmlPullParser parser = AppSignatures.createXmlParser(new StringReader(xml));
                    // current starts at a decoded constant and is replaced only when a name tag
                    // with text is met.
                    String current = app.strings.StringDecoder.decode(-5947133673718314552L);
                    int programmeCount = 0;
                    // The loop calls parser.next() at its end, so each branch sees the current
                    // event. Branches that call next() themselves consume the tag's text event.
                    while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            String tag = parser.getName();
                            if (Intrinsics.areEqual(tag, app.strings.StringDecoder.decode(-5947133678013281848L))) {
                                // The name is taken only when the tag's next event is text; an
                                // empty tag leaves current unchanged.
                                if (parser.next() == XmlPullParser.TEXT) {
                                    current = parser.getText();
                                }
                            } else if (Intrinsics.areEqual(tag, app.strings.StringDecoder.decode(-5947133751027725880L))
                                    && parser.next() == XmlPullParser.TEXT) {
                                String text = parser.getText();
                                parser.getText();
                                // parseInt falls back to 0, so a non-numeric count is treated as
                                // no programmes.
                                programmeCount = app.http.JsonUtils.parseInt(text, 0);
                            }
                        } else if (parser.getEventType() == XmlPullParser.END_TAG
                                && Intrinsics.areEqual(parser.getName(), app.strings.StringDecoder.decode(-5947133785387464248L))) {
                            // At the end of each element the pair is judged: a count of 3 adds the
                            // name, 0 does not. The count is then reset so it cannot carry into
                            // the next element.
                            if (programmeCount > 0) {
                                favNames.add(current);
                            }
                            programmeCount = 0;
                        }
                        parser.next();
                    }

                    // Matching is by exact channel name through set membership. Channels not
                    // listed keep whatever archive flag they already had.
                    for (Channel channel : (ArrayList<Channel>) originList) {
                        if (favNames.contains(channel.name)) {
                            channel.hasArchive = true;
                        }
                    }
                }
            } catch (IOException e) {
                // An I/O failure is reported and the list is returned without archive flags. Parser
                // errors still propagate.
                RequestScheduler.INSTANCE.reportError(e, null);
            }
            return originList;
        }

        default: {
            return super.load();
        }}
    }

    /**
     * Base value; variant 0 uses 2.
     */
    @Override
    public int getBaseValue() {
        switch (variant) {
            case 0:
                // Variant 0 reports 2; every other variant keeps the inherited value.
                return 2;
            default:
                return super.getBaseValue();
        }
    }

    /**
     * Format override; variant 1 uses 1.
     */
    @Override
    public int getFormatOverride() {
        switch (variant) {
            case 1:
                // Variant 1 always reports 1, whatever the settings hold.
                return 1;
            default:
                return super.getFormatOverride();
        }
    }

}
