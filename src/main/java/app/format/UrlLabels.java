package app.format;

import android.net.Uri;

/**
 * A short label for a source named only by its address: the last part of its path, else its host.
 */
public final class UrlLabels {
    public static final UrlLabels INSTANCE = new UrlLabels();

    private UrlLabels() {
    }

    /** Null when the address has neither a path nor a host, or is null. */
    public final String labelOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String segment = uri.getLastPathSegment();
        if (segment != null && !segment.trim().isEmpty()) {
            return segment;
        }
        return uri.getHost();
    }
}
