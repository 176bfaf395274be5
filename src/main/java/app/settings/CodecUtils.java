/*
 * Groups unrelated static helpers: forwarding calls on a j5.w output, building error and message
 * strings, and adding crumbs to a list, plus a singleton whose b method scores decoder entries by
 * name.
 */
package app.settings;

import java.io.IOException;
import java.util.LinkedList;
import java.util.regex.Pattern;

import app.player3.OttApplication;

public final class CodecUtils implements v5.r_2.g_2 {
    public static final CodecUtils INSTANCE = new CodecUtils();

    public static int writeSampleData(j5.w output, b7.g_2 input, int length, boolean allowEnd) throws IOException {
        // Forwards to output.d with a fixed trailing 0 and returns its int result unchanged.
        return output.d(input, length, allowEnd, 0);
    }

    public static void writeSampleBytes(j5.w output, c7.v_2 data, int length) {
        output.e(data, length, 0);
    }

    // Ranks Google/Android decoders first and, below API 26, the MTK raw audio decoder last
    @Override
    public int b(Object object) {
        v5.n_2 codecInfo = (v5.n_2) object;
        Pattern pattern = v5.r_2.a;
        String name = codecInfo.a;
        // Example: "c2.android.aac.decoder" scores 1; the MTK name scores -1 only when c7.i0_2.a
        // is below 26, and otherwise 0 like any other vendor name.
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? c7.i0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }

    public static float scaleAndOffset(float value, float subtract, float divisor, float add) {
        // Example: value 10, subtract 2, divisor 4, add 1 gives 8 / 4 + 1 = 3; a zero divisor
        // yields an infinite or NaN float rather than an exception.
        return (value - subtract) / divisor + add;
    }

    public static a5.i1 createError(String prefix, long value, String suffix, Throwable cause) {
        // The message is the three parts joined, so ("Size ", 12, " bytes") gives "Size 12 bytes".
        return a5.i1.a(prefix + value + suffix, cause);
    }

    public static String appendStrings(int first, StringBuilder builder, String separator, int second, char end) {
        // Both ints are string resource ids read through the application instance; builder is
        // changed in place and its whole content is returned.
        builder.append(OttApplication.getInstance().getString(first));
        builder.append(separator);
        builder.append(OttApplication.getInstance().getString(second));
        builder.append(end);
        return builder.toString();
    }

    public static String appendValue(long value, StringBuilder builder, String suffix) {
        builder.append(app.strings.StringDecoder.decode(value));
        builder.append(suffix);
        return builder.toString();
    }

    public static String joinWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinWithTwoInts(String prefix, int value, String middle, int value2) {
        return prefix + value + middle + value2;
    }

    public static void addEntry(int position, Object item, LinkedList list) {
        list.add(new app.brightness.Bread.Crumb(position, item));
    }

    /** Adds a crumb of the given type for item at the end of a path. */
    public static void addItem(int type, Object item, LinkedList crumbs) {
        crumbs.add(new app.brightness.Bread.Crumb(type, item));
    }
}
