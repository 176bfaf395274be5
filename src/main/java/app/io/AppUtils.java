package app.io;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import a4.b0_2;

import app.settings.AppSettings;

import android.database.Cursor;
import android.util.Log;
import android.view.MotionEvent;


import events.Event;


import dns.DnsResolver;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.core.Connection;
import network.core.IpVersion;
import network.core.TaskExecutor;

import network.impl.ConnectionImpl;


/**
 * Also serves as the Cursor step function and a colour listener; the shared instances below are
 * separate objects from the lazily created one. The interfaces it implemented for those roles
 * (Hash, CursorFunction, ColorProvider.Listener) are defined nowhere in the tree and nothing calls
 * through them, so it implements none; only its static methods are used.
 */
public class AppUtils {
    public static final AppUtils fallbackInstance = new AppUtils();
    public static final AppUtils defaultInstance = new AppUtils();
    /**
     * Each log helper writes only when logLevel <= the call's level, so the default of 7 is above
     * Log.ERROR (6) and every helper stays silent; set it to Log.VERBOSE (2) to emit everything.
     */
    public static int logLevel = 7;
    public static AppUtils instance;

    /**
     * Keys keep the listed order and all map to null; a duplicate setting keeps one entry at its
     * first position.
     */
    public static final Map buildKeyMap() {
        List printLevelsList = Arrays.asList(AppSettings.SETTING_1, AppSettings.SETTING_2, AppSettings.SETTING_3, AppSettings.SETTING_4, AppSettings.SETTING_5, AppSettings.SETTING_6, AppSettings.SETTING_7, AppSettings.SETTING_8, AppSettings.SETTING_9, AppSettings.SETTING_10, AppSettings.SETTING_11, AppSettings.SETTING_12, AppSettings.SETTING_13, AppSettings.SETTING_14, AppSettings.SETTING_15, AppSettings.SETTING_16, AppSettings.SETTING_17, AppSettings.SETTING_18, AppSettings.SETTING_19, AppSettings.SETTING_20, AppSettings.SETTING_21, AppSettings.SETTING_22, AppSettings.SETTING_23, AppSettings.SETTING_24, AppSettings.SETTING_25, AppSettings.SETTING_26, AppSettings.SETTING_27, AppSettings.SETTING_28, AppSettings.SETTING_29, AppSettings.SETTING_30, AppSettings.SETTING_31, AppSettings.SETTING_32, AppSettings.SETTING_33, AppSettings.SETTING_34, AppSettings.SETTING_35, AppSettings.SETTING_36, AppSettings.SETTING_37, AppSettings.SETTING_38, AppSettings.SETTING_39, AppSettings.SETTING_40, AppSettings.SETTING_41, AppSettings.SETTING_42, AppSettings.SETTING_43);
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(printLevelsList, 10));
        // The map never starts smaller than 16 slots.
        Map map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        // every setting is mapped to no value
        for (Object setting : printLevelsList) {
            map.put(setting, null);
        }
        return new LinkedHashMap<>(map);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Connection createConnection(IpVersion ipVersion, Iterable iterable, TaskExecutor taskExecutor, Function1 function1, boolean z, boolean z2, boolean z3, int i) {
        // Bits of i pick defaults: 1 replaces ipVersion with DUAL_STACK, 2 takes its interfaces, 16 forces z to false, 32
        // forces z2 to true and 64 forces z3 to false. For example, i = 0x11 gives dual stack with
        // z false.
        if ((i & 1) != 0) {
            ipVersion = IpVersion.DUAL_STACK;
        }
        // The DNS resolver is built from the same ipVersion as the connection, so both use one
        // stack.
        return new ConnectionImpl(ipVersion, (i & 2) != 0 ? ipVersion.getInterfaces() : (List<NetworkInterface>) iterable, (i & 16) != 0 ? false : z, (i & 32) != 0 ? true : z2, (i & 64) != 0 ? false : z3, new DnsResolver(ipVersion, null));
    }

    /**
     * Send a {@link Log#ERROR} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void logError(String tag, String msg) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }

    /**
     * Send a {@link Log#ERROR} log message and log the exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void logErrorWithThrowable(String tag, String msg, Throwable tr) {
        if (logLevel <= Log.ERROR) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        AppUtils appUtils;
        appUtils = instance;
        return appUtils;
    }

    /**
     * Send an {@link Log#INFO} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void logInfo(String tag, String msg) {
        if (logLevel <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be present in the event's source, so a source of 0 always
        // matches.
        return (event.getSource() & source) == source;
    }

    /**
     * Throws NumberFormatException when the captured text is not a decimal int, such as "12a" or a
     * value past Integer.MAX_VALUE.
     */
    public static int matchInt(String str, Pattern pattern, String sourceLabel) throws b0_2 {
        return Integer.parseInt(matchGroup(str, pattern, sourceLabel));
    }

    public static String findGroup(String string, Pattern regexPattern) {
        Matcher matcher = regexPattern.matcher(string);
        // Returns null when nothing matches; a pattern without a capture group throws
        // IndexOutOfBoundsException once it matches.
        return matcher.find() ? matcher.group(1) : null;
    }

    public static String matchGroup(String str, Pattern pattern, String sourceLabel) throws b0_2 {
        Matcher matcher = pattern.matcher(str);
        // Fails with b0_2 unless the pattern has exactly one capture group, even when the text
        // matches.
        if (matcher.find() && matcher.groupCount() == 1) {
            return matcher.group(1);
        }
        throw new b0_2(("Couldn't match " + sourceLabel) + " tag in " + str);
    }

    /**
     * Send a {@link Log#VERBOSE} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void logVerbose(String tag, String msg) {
        if (logLevel <= Log.VERBOSE) {
            Log.v(tag, msg);
        }
    }

    /**
     * Send a {@link Log#WARN} log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static void logWarning(String tag, String msg) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    /**
     * Send a {@link Log#WARN} log message and log the exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static void logWarningWithThrowable(String tag, String msg, Throwable tr) {
        if (logLevel <= Log.WARN) {
            Log.w(tag, msg, tr);
        }
    }

    public void onEvent(Event event) {
    }

    /**
     * Only 3, 8 and 6 are mapped; any other value, including 0 and 1, yields 0 degrees.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        int degrees;
        switch (rotation) {
            case 3:
                degrees = 180;
                break;
            case 8:
                degrees = 270;
                break;
            case 6:
                degrees = 90;
                break;
            default:
                degrees = 0;
        }
        return degrees;
    }

    public Object apply(Object obj) {
        // Advances one row and returns false once the cursor passes the last row.
        return ((Cursor) obj).moveToNext();
    }
}
