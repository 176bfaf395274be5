package app.http;

/**
 * The gzip codec (java.util.zip).
 */
public final class ByteCodec extends Codec {
    public static final ByteCodec INSTANCE = new ByteCodec();

    private ByteCodec() {
    }
}
