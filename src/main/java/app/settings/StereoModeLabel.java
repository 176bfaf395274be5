/*
 * Maps the stored side-by-side setting to one of three decoded labels. The string is read from
 * AppSettings on each call. It is tested first against four exact values, then against a decoded
 * prefix.
 */
package app.settings;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class StereoModeLabel extends Lambda implements Function0 {
    public static final StereoModeLabel INSTANCE = new StereoModeLabel();

    public StereoModeLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        String stereoMode = AppSettings.getString$default(AppSettings.sideBySideMode, false, 1, null);
        boolean hasPrefix = true;
        boolean isSideBySide = stereoMode != null && (stereoMode.equals("sbs") || stereoMode.equals("sbs_h") || stereoMode.equals("sbs_l") || stereoMode.equals("sbs_s"));
        // A null setting counts as having no prefix, so it ends on the last label, like any value
        // that matches neither test.
        if (stereoMode == null || !StringsKt.startsWith(stereoMode, StringDecoder.decode(-5947062248412182072L), false)) {
            hasPrefix = false;
        }
        // Exact matches win over the prefix test. For example, "sbs_h" yields the first label even
        // if it also starts with the prefix.
        return isSideBySide ? StringDecoder.decode(-5947062235527280184L) : hasPrefix ? StringDecoder.decode(-5947062269887018552L) : StringDecoder.decode(-5947062282771920440L);
    }
}
