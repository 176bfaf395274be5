/*
 * Static helpers that compare a setting's value or decoded text, add an hour count converted by
 * JsonUtils.hoursToMillis to a time, and name three numeric states.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import app.http.JsonUtils;

public final class SettingsUtils {
    public static Boolean matchesOption(AppSettings _this, boolean z, int i, Object obj, String str) {
        // Bit 0 of i forces true as the argument to getValue: i = 1 passes true, while i = 2
        // passes z.
        int i2 = i & 1;
        return Intrinsics.areEqual(_this.getValue(i2 != 0 ? true : z), str);
    }

    public static boolean matchesTimestamp(long long_TO_String_,
                                           long firstTimestamp,
                                           String fformatted) {
        app.strings.StringDecoder.decode(long_TO_String_);
        return Intrinsics.areEqual(fformatted, app.strings.StringDecoder.decode(firstTimestamp));
    }

    public static long offsetMillis(int i_tm_h, long e) {
        return JsonUtils.hoursToMillis(i_tm_h) + e;
    }

    public static String stateName(int i) {
        if (i == 1){
            return "NONE";
        } else if (i == 2) {
            return "ADDING";
        } else if (i == 3) {
            return "REMOVING";
        } else {
            // Any value other than 1, 2 or 3, including 0, yields the four-letter text null rather
            // than a null reference.
            return "null";
        }
    }
}
