package app.http;

/**
 * A compression codec that Compressor knows: each codec is one object, and Compressor picks the
 * algorithm by the object it is handed.
 */
public abstract class Codec {
}
