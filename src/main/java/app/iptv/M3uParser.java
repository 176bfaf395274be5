/*
 * Holds the URL prefix and file extension lists used to classify playlist entries, and parses XML
 * playlists made of track elements. The parser walks pull events one at a time. A start tag named
 * track opens a track, and start tags inside it fill a tag map with group, logo and name, while
 * the location is kept separately. The closing track tag reports the track through onChannel and
 * then clears state for the next one.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.actions.AppSignatures;
import app.template.PlaylistParser;
import app.http.JsonUtils;

public final class M3uParser {
    /**
     * These are the schemes a track location must start with for the track to be reported, and the
     * match is case-sensitive.
     */
    public static final List<String> streamPrefixes = Arrays.asList(new String[]{"http://", "https://", "udp://", "rtsp://",
            "rtmp://", "acestream://"});
    public static final List<String> httpPrefixes = Arrays.asList(new String[]{"http://", "https://"});
    public static final List<String> playlistExtensions = Arrays.asList(new String[]{".m3u", ".m3u8"});
    public static final List<String> imageExtensions = Arrays.asList(new String[]{".png", ".jpg", ".gif"});
    public static final List<String> videoExtensions = Arrays.asList(new String[]{".mp4", ".mkv", ".avi", ".wmv"});

    // Reads the tracks of an XML playlist; a track is reported only when its location has a supported scheme.
    public static final void parse(BufferedReader bufferedReader, PlaylistParser.ParseCallbacks parseCallbacks) throws IOException, XmlPullParserException {
        String location = null;
        XmlPullParser xmlPullParserCreateXmlParser = AppSignatures.INSTANCE.createXmlParser(bufferedReader);
        boolean inTrack = false;
        // Holds the tags of the current track; it is cleared after each closing track tag, so
        // values never carry over to the next track.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (xmlPullParserCreateXmlParser.getEventType() != XmlPullParser.END_DOCUMENT) {
            int eventType = xmlPullParserCreateXmlParser.getEventType();
            if (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG && Intrinsics.areEqual(xmlPullParserCreateXmlParser.getName(), "track")) {
                    if (linkedHashMap.get(PlaylistParser.PlaylistTag.NAME) != null) {
                        boolean supported = false;
                        for (String prefix : streamPrefixes) {
                            if (location != null && StringsKt.startsWith(location, prefix, false)) {
                                supported = true;
                                break;
                            }
                        }
                        if (supported) {
                            Function2 onChannel = parseCallbacks.onChannel;
                            if (onChannel != null) {
                                onChannel.invoke(linkedHashMap, location);
                            }
                        }
                    }
                    // State is reset even when the track was not reported, so the next track
                    // starts with an empty map and a null location.
                    linkedHashMap.clear();
                    inTrack = false;
                    location = null;
                }
            } else if (inTrack) {
                String name = xmlPullParserCreateXmlParser.getName();
                if (name != null) {
                    switch (name) {
                        case "category":
                            // nextText leaves the parser on the element's end tag, so the next()
                            // at the end of the loop moves past it.
                            linkedHashMap.put(PlaylistParser.PlaylistTag.GROUP_TITLE, xmlPullParserCreateXmlParser.nextText());
                            break;
                        case "image":
                            // The logo is stored only when trimToNull returns a value.
                            String str2 = JsonUtils.trimToNull(xmlPullParserCreateXmlParser.nextText());
                            if (str2 != null) {
                                linkedHashMap.put(PlaylistParser.PlaylistTag.TVG_LOGO, str2);
                            }
                            break;
                        case "title":
                            linkedHashMap.put(PlaylistParser.PlaylistTag.NAME, xmlPullParserCreateXmlParser.nextText());
                            break;
                        case "location":
                            // A second location tag in the same track replaces the first.
                            location = xmlPullParserCreateXmlParser.nextText();
                            break;
                        default:
                            break;
                    }
                }
            } else if (Intrinsics.areEqual(xmlPullParserCreateXmlParser.getName(), "track")) {
                inTrack = true;
            }
            // The loop advances one event at a time and re-reads the event type at the top, so
            // every branch must reach this call.
            xmlPullParserCreateXmlParser.next();
        }
    }
}
