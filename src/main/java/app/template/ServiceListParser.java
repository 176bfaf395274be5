package app.template;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.iptv.M3uParser;
import app.template.PlaylistParser.PlaylistTag;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Playlist format 6: a service list of "#SERVICE " lines, as set-top boxes keep their bouquets.
 * The fields of a service are separated by ':'; the eleventh is the stream address (URL-encoded)
 * and a twelfth, when present, the name. A "#DESCRIPTION " line names the service before it. A
 * service of type 64 is a marker, and its description is the group title of the services after it.
 */
public final class ServiceListParser {
    private final PlaylistParser.ParseCallbacks target;
    private final Map<PlaylistTag, String> tags = new EnumMap<>(PlaylistTag.class);
    private String groupTitle;
    private String url;
    private String name;

    public ServiceListParser(BufferedReader reader, PlaylistParser.ParseCallbacks callbacks) throws IOException {
        this.target = callbacks;
        boolean marker = false;
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            line = line.trim();
            if (StringsKt.startsWith(line, "#SERVICE ", false)) {
                emit();
                List<String> fields = StringsKt.split(line.substring(9), new char[]{':'}, false, 0);
                marker = fields.size() > 1 && fields.get(1).equals("64");
                if (!marker && fields.size() > 10) {
                    url = URLDecoder.decode(fields.get(10), "UTF-8");
                    name = fields.size() > 11 ? fields.get(11) : null;
                }
            } else if (StringsKt.startsWith(line, "#DESCRIPTION ", false)) {
                String text = line.substring(13).trim();
                if (marker) {
                    groupTitle = text.length() == 0 ? null : text;
                    marker = false;
                } else if (url != null) {
                    name = text;
                    emit();
                }
            }
        }
        emit();
    }

    /** Hands the pending service to the callbacks when it has a name and a known stream address. */
    private void emit() {
        String streamUrl = url;
        String title = name;
        url = null;
        name = null;
        if (streamUrl == null || title == null || title.length() == 0) return;
        boolean matched = false;
        for (String prefix : M3uParser.streamPrefixes) {
            if (StringsKt.startsWith(streamUrl, prefix, false)) {
                matched = true;
                break;
            }
        }
        if (!matched) return;
        tags.clear();
        tags.put(PlaylistTag.NAME, title);
        if (groupTitle != null) tags.put(PlaylistTag.GROUP_TITLE, groupTitle);
        Function2<Map<PlaylistTag, String>, String, kotlin.Unit> consumer = target.onChannel;
        if (consumer != null) consumer.invoke(tags, streamUrl);
    }
}
