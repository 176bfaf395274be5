/*
 * Immutable millisecond timeout with value equality; hashCode folds the 64-bit value into 32 bits
 * the same way Long.hashCode does.
 */
package app.http;

public final class Timeout {
    public final long ms;

    public Timeout(long timeout) {
        ms = timeout;
    }

    @Override
    public boolean equals(Object other) {
        long b = ms;
        return other instanceof Timeout && b == ((Timeout)other).ms;
    }

    @Override
    public String toString() {
        return "Timeout(ms=" + ms + ")";
    }

    @Override
    public int hashCode() {
        long b = ms;
        return (int) (b ^ (b >>> 32));
    }
}
