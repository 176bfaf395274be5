package app.http;

import android.text.Html;
import android.util.JsonReader;
import android.util.JsonToken;

import app.content.Expiry;
import app.settings.AppSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Reader;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Small shared helpers: streaming JSON reading with field and element callbacks, JSON text parsing,
 * blank-to-null text cleanup, lenient number parsing, time unit conversion to milliseconds and a
 * few network-interface checks.
 */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private JsonUtils() {
    }

    /** Switch table of the readers' token tests: JsonToken.NULL is case 4, other tokens match no case. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$android$util$JsonToken;

        static {
            int[] map = new int[JsonToken.values().length];
            map[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
            map[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
            map[JsonToken.STRING.ordinal()] = 3;
            map[JsonToken.NULL.ordinal()] = 4;
            $SwitchMap$android$util$JsonToken = map;
        }

        private WhenMappings() {
        }
    }

    // ---- streaming JSON ----

    /** Opens a lenient reader over the text. */
    public static JsonReader newReader(Reader reader) {
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.setLenient(true);
        return jsonReader;
    }

    public static JsonReader newReader(String text) {
        return newReader(new StringReader(text));
    }

    /**
     * Reads one object: the callback gets each field name and reads (or skips) its value itself.
     * A JSON null in place of the object is consumed and nothing is called. A caller that has
     * opened the object itself gets its fields read and closes it itself.
     */
    public static void readObject(JsonReader reader, Function1<? super String, ?> onField) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return;
            }
            boolean opened = reader.peek() == JsonToken.BEGIN_OBJECT;
            if (opened) {
                reader.beginObject();
            }
            while (reader.hasNext()) {
                onField.invoke(reader.nextName());
            }
            if (opened) {
                reader.endObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads one array and returns what the callback gave for each element, in order. The callback
     * reads (or skips) the element itself. A JSON null in place of the array gives an empty list.
     */
    public static <T> List<T> readList(JsonReader reader, Function0<? extends T> onElement) {
        ArrayList<T> result = new ArrayList<>();
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return result;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                result.add(onElement.invoke());
            }
            reader.endArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Consumes the next value and tells whether it was JSON null. */
    public final boolean isNull(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return true;
            }
            reader.skipValue();
            return false;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a boolean leniently: true, a non-zero number or the text "true"/"1". A JSON null is false.
     */
    public static boolean readBoolean(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            if (token == JsonToken.BOOLEAN) {
                return reader.nextBoolean();
            }
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return false;
            }
            if (token == JsonToken.NUMBER) {
                return reader.nextDouble() != 0.0;
            }
            if (token == JsonToken.STRING) {
                String text = reader.nextString().trim();
                return text.equalsIgnoreCase("true") || text.equals("1");
            }
            reader.skipValue();
            return false;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON text ----

    /** Parses JSON object text; null, blank or malformed text gives null. */
    public static JSONObject parseObject(String text) {
        if (nullIfBlank(text) == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The object under key, or null when the parent is null or holds no object there. */
    public static JSONObject optObject(JSONObject parent, String key) {
        return parent != null ? parent.optJSONObject(key) : null;
    }

    /**
     * Parses a JSON object of names to texts into a modifiable map in field order. Null, blank or
     * malformed text gives an empty map.
     */
    public static Map<String, String> parseMap(String text) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        JSONObject json = parseObject(text);
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    /** The text quoted as a JSON string. */
    public static String toJsonString(String text) {
        return text == null ? "null" : JSONObject.quote(text);
    }

    // ---- text ----

    /** Null when the text is null or holds only whitespace, else the text itself. */
    public static String nullIfBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** Null when the text is null or empty, else the text itself. */
    public static String nullIfEmpty(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /** The text without leading and trailing whitespace, or null when nothing is left. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** A character of an attribute value written without quotes: it ends at a blank or a comma. */
    public static boolean isValueChar(char c) {
        return !Character.isWhitespace(c) && c != ',';
    }

    /** Text that may hold HTML markup, shown as styled text; null stays null. */
    public static CharSequence formatText(String text) {
        return text == null ? null : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The value as text when it is a non-blank string, else null. */
    public static String asString(Object value) {
        return value instanceof String ? nullIfBlank((String) value) : null;
    }

    /** The value as a number: a Number, or a text holding an integer; else the fallback. */
    public static int asInt(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            return parseInt((String) value, fallback);
        }
        return fallback;
    }

    /** An RGB value with full opacity. */
    public static int colorOf(int rgb, int unused, int flags) {
        return 0xFF000000 | rgb;
    }

    /** Lower-case hexadecimal SHA-256 of the UTF-8 text. */
    public static String digest(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A hash of the text under the key; the same inputs always give the same value. */
    public static int hash(String text, String key) {
        return (String.valueOf(text) + '\n' + key).hashCode();
    }

    /** 1.0 when both texts are equal, else 0.0. */
    public static double similarity(String a, String b) {
        return a != null && a.equals(b) ? 1.0 : 0.0;
    }

    // ---- numbers ----

    /** The text as an int (surrounding whitespace allowed); null, blank or malformed text gives the fallback. */
    public static int parseInt(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The text as an int, or null when it holds none. */
    public static Integer parseOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text as a long (surrounding whitespace allowed); null, blank or malformed text gives the fallback. */
    public static long toLongOr(String text, long fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The text as a double (surrounding whitespace allowed); null, blank or malformed text gives the fallback. */
    public static double toDoubleOr(String text, double fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- time: every conversion answers milliseconds ----

    public static long secondsToMillis(int seconds) {
        return seconds * SECOND;
    }

    public static long secondsToMillis(Integer seconds) {
        return secondsToMillis(seconds.intValue());
    }

    public static long secondsToMillis(double seconds) {
        return (long) (seconds * SECOND);
    }

    /** Epoch seconds as epoch milliseconds. */
    public static long epochSecondsToMillis(int epochSeconds) {
        return epochSeconds * SECOND;
    }

    public static long minutesToMillis(int minutes) {
        return minutes * MINUTE;
    }

    public static long minutesToMillis(Integer minutes) {
        return minutesToMillis(minutes.intValue());
    }

    public static long hoursToMillis(int hours) {
        return hours * HOUR;
    }

    public static long hoursToMillis(Integer hours) {
        return hoursToMillis(hours.intValue());
    }

    public static long daysToMillis(int days) {
        return days * DAY;
    }

    public static long daysToMillis(Integer days) {
        return daysToMillis(days.intValue());
    }

    public static long sumOf(long a, long b) {
        return a + b;
    }

    /** A random length from first (inclusive) to second (exclusive); equal bounds give that length. */
    public static long randomBetween(long first, long second) {
        return second > first ? Random.Default.nextLong(first, second) : first;
    }

    /** The seek that a pending count of seek steps stands for: count times the seek step setting. */
    public static long expiryOffset(Expiry expiry) {
        return expiry.count * AppSettings.getInt(AppSettings.seekStepSeconds, false, 1, null) * SECOND;
    }

    // ---- network interfaces ----

    /** Up and not a loopback interface. */
    public static boolean isUsable(NetworkInterface n) {
        try {
            return n.isUp() && !n.isLoopback();
        } catch (SocketException e) {
            return false;
        }
    }

    public static boolean hasIpv4(NetworkInterface n) {
        return countAddresses(n, true) > 0;
    }

    public static boolean hasIpv6(NetworkInterface n) {
        return countAddresses(n, false) > 0;
    }

    public static boolean hasOnlyIpv4(NetworkInterface n) {
        return hasIpv4(n) && !hasIpv6(n);
    }

    public static boolean hasOnlyIpv6(NetworkInterface n) {
        return hasIpv6(n) && !hasIpv4(n);
    }

    private static int countAddresses(NetworkInterface n, boolean v4) {
        int count = 0;
        Enumeration<InetAddress> addresses = n.getInetAddresses();
        for (InetAddress address : addresses == null ? Collections.<InetAddress>emptyList() : Collections.list(addresses)) {
            if ((address instanceof java.net.Inet4Address) == v4) {
                count++;
            }
        }
        return count;
    }
}
