// Stand-in for ExoPlayer's utilities (scrambled c7.i0_2): the SDK level, the kind of stream a URI names and language tags.
package c7;

import android.net.Uri;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class i0_2 {
    /** SDK level of the device. */
    public static final int a = Build.VERSION.SDK_INT;

    private static Map<String, String> twoLetterCodes;

    private i0_2() {
    }

    /** Kind of stream uri names: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 anything else. */
    public static int D(Uri uri) {
        if ("rtsp".equalsIgnoreCase(uri.getScheme())) {
            return 3;
        }
        String path = uri.getPath();
        if (path == null) {
            return 4;
        }
        path = path.toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith(".ism/manifest")
                || path.endsWith(".isml/manifest")) {
            return 1;
        }
        return 4;
    }

    /** A language tag in lower case with '-' between parts, and its language as the two-letter code where one exists. */
    public static String J(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-');
        if (tag.isEmpty() || tag.equals("und")) {
            return tag;
        }
        tag = tag.toLowerCase(Locale.US);
        int dash = tag.indexOf('-');
        String main = dash < 0 ? tag : tag.substring(0, dash);
        String twoLetter = twoLetterCode(main);
        return twoLetter == null ? tag : twoLetter + (dash < 0 ? "" : tag.substring(dash));
    }

    private static synchronized String twoLetterCode(String code) {
        if (twoLetterCodes == null) {
            twoLetterCodes = new HashMap<>();
            for (String twoLetter : Locale.getISOLanguages()) {
                try {
                    twoLetterCodes.put(new Locale(twoLetter).getISO3Language(), twoLetter);
                } catch (java.util.MissingResourceException ignored) {
                }
            }
        }
        return twoLetterCodes.get(code);
    }
}
