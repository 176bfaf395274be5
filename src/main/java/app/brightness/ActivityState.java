/*
 * Immutable wrapper around an int code; its equality, hash and string form all come from that one
 * value.
 */
package app.brightness;

/**
 * Value holder wrapping an integer activity state code.
 */
public final class ActivityState {
    public final int i;

    public ActivityState(int i) {
        this.i = i;
    }

    @Override
    public boolean equals(Object other) {
        int myValue = i;
        return other instanceof ActivityState && myValue == ((ActivityState) other).i;
    }

    @Override
    public String toString() {
        return "ActivityState(i=" + i + ")";
    }

    @Override
    public int hashCode() {
        // Returning the code itself keeps hashes consistent with equals.
        return i;
    }
}
