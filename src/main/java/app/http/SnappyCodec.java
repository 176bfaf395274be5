package app.http;

/**
 * The Snappy codec. Compressor and BackupStorage hand bodies under this codec to
 * org.iq80.snappy.Snappy.
 */
public final class SnappyCodec extends Codec {
    public static final SnappyCodec INSTANCE = new SnappyCodec();

    private SnappyCodec() {
    }
}
