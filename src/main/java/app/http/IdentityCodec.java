package app.http;

/**
 * No compression: Compressor copies the body.
 */
public final class IdentityCodec extends Codec {
    public static final IdentityCodec INSTANCE = new IdentityCodec();

    private IdentityCodec() {
    }
}
