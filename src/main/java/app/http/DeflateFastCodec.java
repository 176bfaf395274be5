package app.http;

/**
 * The XZ codec at preset 2 (org.tukaani.xz).
 */
public final class DeflateFastCodec extends Codec {
    public static final DeflateFastCodec INSTANCE = new DeflateFastCodec();

    private DeflateFastCodec() {
    }
}
