package app.billing;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import reporting.Reporter;

/**
 * Keeps the reporters that the program registers (App.initComponents) and hands each event,
 * error, user id and on/off switch to all of them. OttApplication starts them on creation.
 */
public final class PurchaseRestorer {
    public static final PurchaseRestorer INSTANCE = new PurchaseRestorer();

    /** The registered reporters, in the order they were added. */
    public static final List<Reporter> instance = new CopyOnWriteArrayList<>();

    /** The same reporters, as started by OttApplication.onCreate. */
    public static final List<Reporter> hooks = instance;

    /** Set once every reporter has been started. */
    public static boolean initialized;

    /** The last on/off switch handed to the reporters. */
    public static boolean enabled;

    private PurchaseRestorer() {
    }

    /**
     * Switches every reporter on or off.
     */
    public static void setEnabled(boolean on) {
        enabled = on;
        for (Reporter reporter : instance) {
            reporter.setEnabled(on);
        }
    }

    /**
     * The statistics switch of the settings: the same as setEnabled.
     */
    public static void restore(boolean on) {
        setEnabled(on);
    }

    /**
     * Sets the user id of every reporter.
     */
    public static void restore(String userId) {
        for (Reporter reporter : instance) {
            reporter.setUserId(userId);
        }
    }

    /**
     * Reports an error with its parameters to every reporter.
     */
    public static void restore(Throwable error, Map<String, String> params) {
        logException(error, params);
    }

    public static void logException(Throwable error, Map<String, String> params) {
        for (Reporter reporter : instance) {
            reporter.reportError(error, params);
        }
    }

    /**
     * Sends a named event with its parameters to every reporter.
     */
    public static void logEvent(String name, Map<String, String> params) {
        for (Reporter reporter : instance) {
            reporter.trackEvent(name, params);
        }
    }

    public static void report(String name, Map<String, String> params) {
        logEvent(name, params);
    }
}
