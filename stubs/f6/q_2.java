// Stand-in for ExoPlayer's media source (scrambled f6.q_2): a stream the stand-in player opens to check that it can be played and how long it lasts.
package f6;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import a5.x0;

public abstract class q_2 {
    /** What is played. */
    public final x0 item;

    protected q_2(x0 item) {
        this.item = item;
    }

    /**
     * Opens the stream on a worker thread. Returns its duration in ms, or a5.h_2.TIME_UNSET when it is live or
     * unknown; throws IOException when it can't be opened or read.
     */
    public abstract long open() throws IOException;

    /** The start of uri as text, up to limit chars. */
    protected static String readText(b7.q_2 dataSource, Uri uri, int limit) throws IOException {
        try (b7.q_2.Opened opened = dataSource.open(uri);
                Reader reader = new InputStreamReader(opened.stream, StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            for (int n; text.length() < limit && (n = reader.read(buffer)) != -1; ) {
                text.append(buffer, 0, n);
            }
            String result = text.toString();
            return result.startsWith("\uFEFF") ? result.substring(1) : result;
        }
    }

    /** The value of attribute name in an XML text, or null. */
    protected static String attribute(String xml, String element, String name) {
        int start = xml.indexOf("<" + element);
        if (start < 0) {
            return null;
        }
        int end = xml.indexOf('>', start);
        String tag = end < 0 ? xml.substring(start) : xml.substring(start, end);
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(tag);
        return matcher.find() ? matcher.group(1) : null;
    }
}
