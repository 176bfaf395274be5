/*
 * Static helpers for settings code: flag encoding, string building and a JSON text lookup. The
 * class also provides a shared instance that can serve as a VLC video layout listener.
 */
package app.settings;

import org.json.JSONObject;
import org.videolan.libvlc.interfaces.IVLCVout;

import app.player3.OttApplication;

public final class ViewUtils implements IVLCVout.OnNewVideoLayoutListener {
    public static final ViewUtils INSTANCE = new ViewUtils();

    /**
     * Maps true to 1 and false to 2, the same codes that triStateName renders as YES and NO.
     */
    public static int toFlag(boolean flag) {
        return flag ? 1 : 2;
    }

    public static a5.s0_2.b_2 createSettingsItem(int id) {
        a5.s0_2.b_2 builder = new a5.s0_2.b_2();
        builder.b(id);
        return builder;
    }

    /**
     * Returns the builder's whole content, including anything appended before this call, not just
     * the added resource text and separator.
     */
    public static String appendResource(int resId, StringBuilder builder, char c) {
        builder.append(OttApplication.getInstance().getString(resId));
        builder.append(c);
        return builder.toString();
    }

    /**
     * The field name comes from StringDecoder.decode(key). optString returns a default instead of
     * throwing when the field is absent, and its result then passes through nullIfBlank.
     */
    public static String readJsonText(long key, JSONObject json) {
        return app.http.JsonUtils.nullIfBlank(json.optString(app.strings.StringDecoder.decode(key)));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void checkNotNull(Object value) {
        if (!(value == null)) {
            throw new ClassCastException();
        }
    }

    /**
     * Values other than 1, 2 and 3 give the text "null" from String.valueOf.
     */
    public static String triStateName(int value) {
        return value == 1 ? "YES" : value == 2 ? "NO" : value == 3 ? "UNSET" : String.valueOf((String) null);
    }

    @Override
    public void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
    }
}
