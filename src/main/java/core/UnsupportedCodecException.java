package core;

/**
 * Thrown by app.http.Compressor for a codec it has no algorithm for.
 */
public final class UnsupportedCodecException extends RuntimeException {
}
