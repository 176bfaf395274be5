package app.actions;

/**
 * NullPointerException subclass that skips stack trace generation.
 * Overrides fillInStackTrace() to return immediately.
 */
public final class StacklessNullPointerException extends NullPointerException {
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
