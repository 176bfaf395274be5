package unnamed;

/**
 * The time from which the startup waiter lets the start go on. The gate is part of the licence
 * check and never opens here: the waiter always leaves at its own timeout.
 */
public final class LaunchGate {
    public static final LaunchGate INSTANCE = new LaunchGate();

    private LaunchGate() {
    }

    /** Milliseconds on the adjusted clock; never reached. */
    public long readyAt() {
        return Long.MAX_VALUE;
    }
}
