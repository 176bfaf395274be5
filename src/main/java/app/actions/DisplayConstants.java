package app.actions;

import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Collections;
import java.util.Set;

/**
 * Texts the program keeps hidden and makes on first use: server paths and actions, addresses, labels
 * and keys. This stand-in decodes nothing: each text is a placeholder made from its own name, and each
 * address one on the placeholder host files.example, so that all stay distinct.
 */
public final class DisplayConstants {
    public static final DisplayConstants INSTANCE = new DisplayConstants();

    public static final Lazy<String> AUTO_PLAYLIST_NAME = hidden("AUTO_PLAYLIST_NAME");
    public static final Lazy<String> EMAIL_DIVIDER = hidden("EMAIL_DIVIDER");
    public static final Lazy<String> EXPIRE_SUFFIX = hidden("EXPIRE_SUFFIX");
    public static final Lazy<String> KOIN_FORMAT = hidden("KOIN_FORMAT");
    public static final Lazy<String> apiPath = hidden("apiPath");
    public static final Lazy<String> eighteenthKey = hidden("eighteenthKey");
    public static final Lazy<String> eleventhKey = hidden("eleventhKey");
    public static final Lazy<String> epgPath = hidden("epgPath");
    public static final Lazy<String> feedbackEmail = hidden("feedbackEmail");
    public static final Lazy<String> fifteenthKey = hidden("fifteenthKey");
    public static final Lazy<String> fifthKey = hidden("fifthKey");
    public static final Lazy<String> firstKey = hidden("firstKey");
    public static final Lazy<String> fourteenthKey = hidden("fourteenthKey");
    public static final Lazy<String> linkLabel = hidden("linkLabel");
    public static final Lazy<String> linkPath = hidden("linkPath");
    public static final Lazy<String> liveStreamsAction = hidden("liveStreamsAction");
    public static final Lazy<String> nineteenthKey = hidden("nineteenthKey");
    public static final Lazy<String> secondKey = hidden("secondKey");
    public static final Lazy<String> seriesAction = hidden("seriesAction");
    public static final Lazy<String> seriesInfoAction = hidden("seriesInfoAction");
    public static final Lazy<String> seventeenthKey = hidden("seventeenthKey");
    public static final Lazy<String> sixteenthKey = hidden("sixteenthKey");
    public static final Lazy<String> thirdKey = hidden("thirdKey");
    public static final Lazy<String> thirteenthKey = hidden("thirteenthKey");
    public static final Lazy<String> thirtyFifthKey = hidden("thirtyFifthKey");
    public static final Lazy<String> thirtyFirstKey = hidden("thirtyFirstKey");
    public static final Lazy<String> thirtyFourthKey = hidden("thirtyFourthKey");
    public static final Lazy<String> timeshiftPath = hidden("timeshiftPath");
    public static final Lazy<String> twelfthKey = hidden("twelfthKey");
    public static final Lazy<String> twentyFirstKey = hidden("twentyFirstKey");
    public static final Lazy<String> twentyFourthKey = hidden("twentyFourthKey");
    public static final Lazy<String> twentySixthKey = hidden("twentySixthKey");
    public static final Lazy<String> versionSuffix = hidden("versionSuffix");
    public static final Lazy<String> vodStreamsAction = hidden("vodStreamsAction");
    public static final Lazy<String> AUTO_PLAYLIST_URL = hiddenUrl("AUTO_PLAYLIST_URL");
    public static final Lazy<String> linkBaseUrl = hiddenUrl("linkBaseUrl");
    public static final Lazy<String> reportSourceKey = hiddenUrl("reportSourceKey");
    public static final Lazy<String> twentiethKey = hiddenUrl("twentiethKey");
    public static final Lazy<String> twentyThirdKey = hiddenUrl("twentyThirdKey");
    public static final Lazy<Uri> reportUri = LazyKt.lazy(() -> Uri.parse(placeholderUrl("reportUri")));
    public static final Lazy<Set<String>> qualityTags = LazyKt.lazy(() -> Collections.singleton(placeholder("qualityTags")));
    public static final Lazy<String[]> blockedStatuses = LazyKt.lazy(() -> new String[]{placeholder("blockedStatuses")});

    private DisplayConstants() {
    }

    private static String placeholder(String name) {
        return "s" + name;
    }

    private static String placeholderUrl(String name) {
        return "https://files.example/" + placeholder(name);
    }

    private static Lazy<String> hidden(String name) {
        return LazyKt.lazy(() -> placeholder(name));
    }

    private static Lazy<String> hiddenUrl(String name) {
        return LazyKt.lazy(() -> placeholderUrl(name));
    }
}
