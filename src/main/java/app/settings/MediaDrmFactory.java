/*
 * Implements f5.z_2.c_2 and v5.p_2 and also holds static string helpers used by settings code. b
 * creates an f5.c0_2 for a scheme UUID and returns an f5.w instead when that fails, and a forwards
 * to v5.r_2.e. The helpers build labels, such as the percent strings of ScrollSpeedOptions and
 * TransparencyOptions.
 */
package app.settings;

import android.media.UnsupportedSchemeException;

import java.util.List;
import java.util.UUID;

import app.player3.OttApplication;
import app.strings.StringDecoder;

public final class MediaDrmFactory implements f5.z_2.c_2, v5.p_2 {

    public static final MediaDrmFactory INSTANCE = new MediaDrmFactory();
    public static final MediaDrmFactory FALLBACK_INSTANCE = new MediaDrmFactory();

    @Override
    public final f5.z_2 b(UUID uuid) {
        // Any Exception from the f5.c0_2 constructor ends up in the outer catch. The inner
        // handlers wrap it in f5.i0_2 with 1 for UnsupportedSchemeException and 2 otherwise, and
        // the outer handler drops that code, so b returns instead of throwing.
        try {
            try {
                return new f5.c0_2(uuid);
            } catch (UnsupportedSchemeException e8) {
                throw new f5.i0_2(1, e8);
            } catch (Exception e9) {
                throw new f5.i0_2(2, e9);
            }
        } catch (f5.i0_2 unused) {
            // Fall back to a no-op DRM when the framework DRM is not available
            c7.o_2.b("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new f5.w();
        }
    }

    @Override
    public final List a(String str, boolean z7, boolean z8) throws v5.r_2.c_2 {
        return v5.r_2.e(str, z7, z8);
    }

    /**
     * Plain concatenation with no separator; for example, (50, '%') gives "50%".
     */
    public static String formatWithSuffix(int value, char suffix) {
        return "" + value + suffix;
    }

    public static String appendLabeledValues(int labelResId1, long value1, StringBuilder sb_0, long value2, int labelResId2, long value3) {
        String label1 = OttApplication.getInstance().getString(labelResId1);
        StringDecoder.decode(value1);
        sb_0.append(label1);
        sb_0.append(StringDecoder.decode(value2));
        String label2 = OttApplication.getInstance().getString(labelResId2);
        StringDecoder.decode(value3);
        sb_0.append(label2);
        return sb_0.toString();
    }

    public static String appendLabeledValuesWithSuffix(int labelResId1, long value1, StringBuilder sb_0, long value2, int labelResId2, long value3, char suffix) {
        String label1 = OttApplication.getInstance().getString(labelResId1);
        StringDecoder.decode(value1);
        sb_0.append(label1);
        sb_0.append(StringDecoder.decode(value2));
        String label2 = OttApplication.getInstance().getString(labelResId2);
        StringDecoder.decode(value3);
        sb_0.append(label2);
        sb_0.append(suffix);
        return sb_0.toString();
    }

    public static String concatWithNumber(String prefix, int number) {
        return prefix + number;
    }

    /**
     * Returns the builder's whole contents, not only what was appended: a builder holding "ab",
     * given ("c", '.'), returns "abc.".
     */
    public static String appendWithSuffix(StringBuilder sb_0, String content, char suffix) {
        sb_0.append(content);
        sb_0.append(suffix);
        return sb_0.toString();
    }

    /**
     * message comes first and prefix is appended after it; both then go to c7.o_2.e, with tag as
     * the first argument.
     */
    public static void logMessage(String message, String prefix, String tag) {
        String str = tag;
        c7.o_2.e(str, message + prefix);
    }
}
