package app.log;

/**
 * Receives log messages and supplies error handling policies.
 */
public interface Logger {

    /**
     * Report a log message.
     */
    void log(LogLevel level, String tag, int version, String title, String details);

    /**
     * Error handling policy for the given key.
     */
    ErrorPolicy policyFor(String key);

    /**
     * Second policy lookup for a key, kept separate from policyFor.
     */
    ErrorPolicy fallbackPolicyFor(String key);
}
