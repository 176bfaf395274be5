/*
 * Static string helpers for building display text and showing a message taken from a resource. The
 * append helpers change the caller's StringBuilder and return its whole contents, so any text
 * already in the builder is part of the result.
 */
package app.settings;

import android.app.Activity;
import app.actions.ChannelManager;
import app.player3.OttApplication;

public final class StringUtils {
    /**
     * Example: a builder holding "A: " plus a resource reading "On" returns "A: On", and the
     * builder keeps that text afterwards.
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

    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A new builder holding both texts, for the caller to append to.
     */
    public static StringBuilder builderOf(String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        builder.append(text2);
        return builder;
    }

    public static String concat(String text1, String text2) {
        return text1 + text2;
    }

    /**
     * Example: ("Ch ", 5, "!") gives "Ch 5!".
     */
    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Looks up messageRes through the application instance, then passes the text, the activity and
     * durationMs as given to helper.showMessage.
     */
    public static void showMessage(int messageRes, ChannelManager helper, Activity activity,
                                   Number durationMs) {
        helper.showMessage(activity,
                OttApplication.getInstance().getString(messageRes), durationMs);
    }
}
