package app.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import core.UnsupportedCodecException;

import kotlin.io.ByteStreamsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The codecs behind the playlist cache and the stored accounts. */
@RunWith(RobolectricTestRunner.class)
public class CompressorTest {

    private static final byte[] BODY = ("#EXTM3U\n#EXTINF:-1,One\nhttp://127.0.0.1/one\n"
            + "#EXTINF:-1,Two\nhttp://127.0.0.1/two\n").getBytes(StandardCharsets.UTF_8);

    @Test
    public void everyCodecRoundTrips() {
        for (Codec codec : new Codec[]{IdentityCodec.INSTANCE, ByteCodec.INSTANCE, SnappyCodec.INSTANCE,
                DeflateCodec.INSTANCE, DeflateFastCodec.INSTANCE}) {
            assertArrayEquals(codec.getClass().getSimpleName(), BODY,
                    Compressor.decompress(codec, Compressor.compress(codec, BODY)));
        }
    }

    @Test
    public void streamsAreRecognisedByTheirHeader() throws Exception {
        for (Codec codec : new Codec[]{ByteCodec.INSTANCE, DeflateCodec.INSTANCE, SnappyCodec.INSTANCE}) {
            InputStream in = Compressor.detectAndDecode(
                    new BufferedInputStream(new ByteArrayInputStream(Compressor.compress(codec, BODY))));
            assertArrayEquals(codec.getClass().getSimpleName(), BODY, ByteStreamsKt.readBytes(in));
        }
    }

    @Test
    public void implausibleSnappyLengthIsRefused() {
        // a header announcing 5 MB of output for a few bytes of input
        byte[] body = {(byte) 0x80, (byte) 0x96, (byte) 0xB1, 0x02, 0x00};
        assertNull(Compressor.decompress(SnappyCodec.INSTANCE, body));
    }

    @Test(expected = UnsupportedCodecException.class)
    public void unknownCodecIsRejected() {
        Compressor.compress(new Codec() {
        }, BODY);
    }
}
