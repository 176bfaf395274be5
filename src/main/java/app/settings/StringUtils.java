package app.settings;

import android.app.Activity;
import app.actions.UiHelper;
import app.player3.OttApplication;

public final class StringUtils {
    /**
     * The builder is mutated, and the whole builder content is returned, not only the appended
     * text.
     */
    public static String appendResourceString(int resourceId, StringBuilder builder) {
        builder.append(OttApplication.getInstance().getString(resourceId));
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String part1, String part2,
                                     String part3) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        return builder.toString();
    }

    /**
     * durationMs is forwarded unchanged to the helper, and the resource is resolved at call time.
     */
    public static void showMessage(int messageRes, UiHelper helper, Activity activity,
                                   Number durationMs) {
        helper.showMessage(activity,
                OttApplication.getInstance().getString(messageRes), durationMs);
    }
}
