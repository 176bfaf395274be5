/*
 * Throws IllegalArgumentException, IllegalStateException or NullPointerException when a condition
 * fails. Optional messages are turned into text by String.valueOf, so a null message reads "null".
 * Homing builds messages from %s templates.
 */
package common.base;

import javax.annotation.Nullable;

public final class Preconditions {
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean z, @Nullable Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static <T> T checkNotNull(T t, @Nullable Object obj) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(obj));
        }
        // Returns the checked value so the check can sit inline in an assignment.
        return t;
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean z, @Nullable Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    public static String Homing(@Nullable String str, @Nullable Object... objArr) {
        String str2 = String.valueOf(str);
        // The capacity estimate allows 16 characters per argument on top of the template.
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str2.length());
        int i = 0;
        int start = 0;
        while (i < objArr.length) {
            int placeholder = str2.indexOf("%s", start);
            // When there are fewer %s than arguments, replacing stops here and the remaining
            // arguments are listed afterwards.
            if (placeholder == -1) {
                break;
            }
            sb.append(str2.substring(start, placeholder));
            sb.append(objArr[i]);
            start = placeholder + 2;
            i++;
        }
        sb.append(str2.substring(start));
        // Example: template "x %s" with 1, 2, 3 gives "x 1 [2, 3]". Template "%s and %s" with one
        // argument leaves the second %s as written.
        if (i < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i]);
            for (int length = i + 1; length < objArr.length; length++) {
                sb.append(", ");
                sb.append(objArr[length]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
