/*
 * Skips capturing the stack, so creating and throwing it is cheap and its trace is empty.
 */
package app.background.tasks;

public final class QuietNullPointerException extends NullPointerException {
    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        return this;
    }
}
