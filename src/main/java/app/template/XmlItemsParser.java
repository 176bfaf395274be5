package app.template;

import kotlin.jvm.functions.Function2;
import app.actions.AppSignatures;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.template.PlaylistParser.PlaylistTag;

import java.io.BufferedReader;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Playlist format 2: an XML list under {@code <items>} whose {@code <category>} elements give
 * category_id and category_title, and whose {@code <channel>} elements give title, stream_url,
 * logo_30x30 (or logo) and the category_id of their group.
 */
public final class XmlItemsParser {

    public XmlItemsParser(BufferedReader reader, PlaylistParser.ParseCallbacks callbacks) {
        Map<String, String> categories = new HashMap<>();
        Map<String, String> fields = new HashMap<>();
        Map<PlaylistTag, String> tags = new EnumMap<>(PlaylistTag.class);
        try {
            XmlPullParser parser = AppSignatures.createXmlParser(reader);
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if (tag.equals("category") || tag.equals("channel")) {
                        fields.clear();
                    } else if (parser.getDepth() > 2) {
                        String text = JsonUtils.trimToNull(parser.nextText());
                        if (text != null) fields.put(tag, text);
                    }
                } else if (parser.getEventType() == XmlPullParser.END_TAG) {
                    String tag = parser.getName();
                    if (tag.equals("category")) {
                        String id = fields.get("category_id");
                        String title = fields.get("category_title");
                        if (id != null && title != null) categories.put(id, title);
                    } else if (tag.equals("channel")) {
                        String title = fields.get("title");
                        String url = fields.get("stream_url");
                        if (title != null && url != null) {
                            tags.clear();
                            tags.put(PlaylistTag.NAME, title);
                            String logo = fields.get("logo_30x30") != null ? fields.get("logo_30x30") : fields.get("logo");
                            if (logo != null) tags.put(PlaylistTag.TVG_LOGO, logo);
                            String group = categories.get(fields.get("category_id"));
                            if (group != null) tags.put(PlaylistTag.GROUP_TITLE, group);
                            Function2<Map<PlaylistTag, String>, String, kotlin.Unit> consumer = callbacks.onChannel;
                            if (consumer != null) consumer.invoke(tags, url);
                        }
                    }
                }
                parser.next();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
