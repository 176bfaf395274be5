/*
 * Gathers unrelated helpers: a seeded six-group hex identifier, a scan of external storage
 * directories, a URL path builder that escapes namespaces, and a WebTV XML playlist reader whose
 * two-argument constructor parses straight away. The class also implements g4.m_2, where g and i
 * do nothing, c passes b plus length to x, and j consumes input through h, e and b. The five EMPTY
 * instances and the no-argument constructor create objects without parsing anything.
 */
package app.actions;

import kotlin.random.XorWowRandom;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharRange;
import android.app.Application;
import android.os.Build;
import android.os.Environment;

import app.epg3.SessionHolder;
import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import app.player3.OttApplication;
import app.template.PlaylistParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Hash implements g4.m_2 {
    public static boolean initialized;

    public static g5.g_2 cachedLocation;

    public static WeakReference contextRef = null;
    public static WeakReference activityRef = null;

    public static SessionHolder sessionHolder;

    public static final g4.m_2 EMPTY_A = new Hash();

    public static final g4.m_2 EMPTY_B = new Hash();

    public static final g4.m_2 EMPTY_C = new Hash();

    public static final g4.m_2 EMPTY_D = new Hash();

    public static final g4.m_2 EMPTY_E = new Hash();

    public Hash() {
    }

    /** Builds a colon-separated id "00:1a:79:xx:xx:xx" from hex pairs picked by a random seeded with the device id hash. */
    public final static String randomHexId() {
        // The seed depends only on the hash of Clock.timestamp(), so the same timestamp string
        // always yields the same identifier; the shift makes the second seed word 0 for a
        // non-negative hash and -1 for a negative one.
        int hashCode = Clock.timestamp().hashCode();
        XorWowRandom random = new XorWowRandom(hashCode, hashCode >> 31);
        // Sixteen candidate characters, '0' to '9' then 'a' to 'f'; each of the last three groups
        // draws two of them in turn.
        List list = CollectionsKt.plus(new CharRange('0', '9'), new CharRange('a', 'f'));
        // Separator ':' with empty prefix and postfix and limit -1, so all six groups are joined
        // without truncation.
        return CollectionsKt.joinToString(Arrays.asList(new String[]{"00", "1a", "79",
                "" + ((Character) CollectionsKt.random(list, random)).charValue() + ((Character) CollectionsKt.random(list, random)).charValue(),
                "" + ((Character) CollectionsKt.random(list, random)).charValue() + ((Character) CollectionsKt.random(list, random)).charValue(),
                "" + ((Character) CollectionsKt.random(list, random)).charValue() + ((Character) CollectionsKt.random(list, random)).charValue()}), ":", "", "", -1, "...", null);
    }

    /** Adds a directory to the set if it exists and is accessible. */
    public static final void addIfExists(File file, Set set) {
        if (file == null) {
            return;
        }

        // Exceptions from exists(), such as a SecurityException, are swallowed so one unreadable
        // location does not stop the scan.
        try {
            if (file.exists()) {
                set.add(file);
            }
        } catch (Exception x) { }
    }

    /** Collects all accessible external storage directories (Downloads, Documents, etc.). */
    public final static List getExternalDirectories() {
        // Keeps insertion order, and a directory reported by two of the calls below is listed
        // once.
        LinkedHashSet set = new LinkedHashSet();

        try {
            Application context = OttApplication.getInstance();
            addIfExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), set);
            addIfExists(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), set);

            // On API 29 and later the app-specific Downloads and Documents folders are added;
            // below 29 the storage root is added instead.
            if ((Build.VERSION.SDK_INT >= 29) ? true : false) {
                addIfExists(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), set);
            }

            if ((Build.VERSION.SDK_INT >= 29) ? true : false) {
                addIfExists(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), set);
            }

            if ((Build.VERSION.SDK_INT < 29) ? true : false) {
                addIfExists(Environment.getExternalStorageDirectory(), set);
            }
        } catch (Exception t) {
            // Directories found before the failure are still returned.
            RequestScheduler.INSTANCE.reportError(t, null);
        }

        return CollectionsKt.toList(set);
    }

    @Override
    public void g(long time, int first, int second, int third, byte[] bytes) {
    }

    @Override
    public void i(a4.z_2 format) {
    }

    @Override
    public void c(z4.i_2 buffer, int length) {
        // Passes the buffer's b field plus length to x, without touching the data itself.
        buffer.x(buffer.b + length);
    }

    @Override
    public int j(g4.e input, int length, boolean flag) {
        // Asks h for up to length; when it yields 0, reads with e into the shared array g, capped
        // at that array's size, then passes the count to b and returns it.
        int count = ((g4.b_2) input).h(length);
        if (count == 0) {
            byte[] buffer = g4.b_2.g;
            count = ((g4.b_2) input).e(buffer, 0, Math.min(length, buffer.length), 0, true);
        }
        ((g4.b_2) input).b(count);
        return count;
    }

    /**
     * Appends the upper-cased application ID and the escaped, comma-separated
     * namespaces to the base string, followed by "//ALLOW_IPV6".
     *
     * @param urlBase the base string
     * @param applicationId the application ID, hexadecimal digits only
     * @param namespaces namespace list, or null
     * @return the constructed string
     * @throws IllegalArgumentException if the application ID is invalid or the namespace list is empty
     */
    public static String buildUrlPath(String urlBase, String applicationId, Collection<String> namespaces, boolean string, boolean dataPath) {
        StringBuilder sb = new StringBuilder(urlBase);
        // Upper-casing first lets lower-case hex such as "a1b2" pass and be written as "A1B2"; an
        // empty ID fails the + pattern.
        String upperAppId = applicationId.toUpperCase();
        if (!upperAppId.matches("[A-F0-9]+")) {
            throw new IllegalArgumentException(applicationId.length() != 0 ?
                    "Invalid application ID: ".concat(applicationId) : new String("Invalid application ID: "));
        }
        sb.append("/").append(upperAppId);
        if (namespaces != null) {
            if (namespaces.isEmpty()) {
                throw new IllegalArgumentException("Must specify at least one namespace");
            }
            sb.append("/");
            boolean firstItem = true;
            for (String ns : namespaces) {
                m7.a_2.e(ns);
                if (firstItem) {
                    firstItem = false;
                } else {
                    sb.append(",");
                }
                // Names matching m7.a_2.a are appended as they are; in the others every character
                // outside letters, digits, '_', '-', '.' and ':' becomes '%' plus four hex digits,
                // so a space becomes "%0020".
                if (!m7.a_2.a.matcher(ns).matches()) {
                    StringBuilder encoded = new StringBuilder(ns.length());
                    for (int i2 = 0; i2 < ns.length(); i2++) {
                        char c = ns.charAt(i2);
                        if ((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || ((c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.'))
                                || c == ':') {
                            encoded.append(c);
                        } else {
                            encoded.append(String.format("%%%04x", Integer.valueOf(c)));
                        }
                    }
                    ns = encoded.toString();
                }
                sb.append(ns);
            }
        }
        // For base "b" and ID "A1", a null list gives "b/A1///ALLOW_IPV6" and the list ["x", "y"]
        // gives "b/A1/x,y//ALLOW_IPV6".
        if (namespaces == null) {
            sb.append("/");
        }
        sb.append("//ALLOW_IPV6");
        return sb.toString();
    }

    /** Parses a WebTV XML playlist, extracting channel info from &lt;webtv&gt; elements. */
    public void parseWebTvChannels(XmlPullParser xmlPullParser, PlaylistParser.ParseCallbacks callbacks) throws IOException, XmlPullParserException {
        // One map is cleared and refilled per element and the same instance goes to every
        // onChannel call, so a callback that keeps it must copy it.
        LinkedHashMap accountMap = new LinkedHashMap();

        // In XmlPullParser event 1 is END_DOCUMENT and 2 is START_TAG, so every start tag named
        // webtv is visited until the document ends.
        while (xmlPullParser.getEventType() != 1) {
            if (xmlPullParser.getEventType() == 2 && Intrinsics.areEqual(xmlPullParser.getName(), "webtv")) {
                String title = xmlPullParser.getAttributeValue(null, "title");
                String iconSrc = xmlPullParser.getAttributeValue(null, "iconsrc");
                String url = xmlPullParser.getAttributeValue(null, "url");
                accountMap.clear();

                if (iconSrc != null) {
                    accountMap.put(PlaylistParser.PlaylistTag.TVG_LOGO, iconSrc);
                }

                // Elements missing title or url are skipped; the logo is optional.
                if (title != null && url != null) {
                    accountMap.put(PlaylistParser.PlaylistTag.NAME, title);
                    Function2 function = callbacks.onChannel;
                    if (function != null) {
                        function.invoke(accountMap, url);
                    }
                }
            }

            xmlPullParser.next();
        }
    }

    /** Creates an XML parser from a BufferedReader and parses WebTV channels. */
    public void loadFromReader(BufferedReader bufferedReader, PlaylistParser.ParseCallbacks callbacks) {
        // Any exception, including malformed XML, is logged and not rethrown; channels delivered
        // before it stay delivered.
        try {
            AppSignatures appSignatures = AppSignatures.INSTANCE;
            XmlPullParser parser = AppSignatures.createXmlParser(bufferedReader);
            parseWebTvChannels(parser, callbacks);
        } catch (Exception e2) {
            AnalyticsLog.logThrowable(e2);
        }
    }

    /** Creates a new {@code Hash} and immediately loads a playlist from the reader. */
    public Hash(BufferedReader bufferedReader, PlaylistParser.ParseCallbacks callbacks) {
        // Parsing runs synchronously inside the constructor, so every callback fires before it
        // returns.
        loadFromReader(bufferedReader, callbacks);
    }
}
