package app.sources;

import android.net.Uri;

/**
 * Titles for user VOD sources that were stored without a name.
 */
public final class SourceTitles {
    public static final SourceTitles instance = new SourceTitles();

    private SourceTitles() {
    }

    /** The host of the source's address, or null when it has none. */
    public final String titleFor(String url) {
        return Uri.parse(url).getHost();
    }
}
