package app.http;

/**
 * The XZ codec at preset 6 (org.tukaani.xz).
 */
public final class DeflateCodec extends Codec {
    public static final DeflateCodec INSTANCE = new DeflateCodec();

    private DeflateCodec() {
    }
}
