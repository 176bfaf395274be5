/*
 * Converts byte bodies to and from a plain copy, gzip, Snappy and two LZMA2 variants written as XZ
 * streams. compress and decompress work on whole arrays, and decompressStream wraps a stream.
 * detectAndDecode inspects the leading bytes of an unknown stream to pick a decoder, falling back
 * to Snappy. Checked library exceptions escape unwrapped through sneakyThrow, while refused or
 * corrupt Snappy data yields null.
 */
package app.http;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;



import core.UnsupportedCodecException;



import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipException;

import org.iq80.snappy.CorruptionException;
import org.iq80.snappy.Snappy;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZFormatException;
import org.tukaani.xz.XZInputStream;
import org.tukaani.xz.XZOutputStream;

public final class Compressor {
    public static final byte[] compress(Codec codec, byte[] body) {
        try {
            // Even the identity codec returns a copy, so callers can change the result without
            // touching the input.
            if (codec instanceof IdentityCodec) return Arrays.copyOf(body, body.length);
            if (codec instanceof ByteCodec) {
                ByteArrayOutputStream out = new ByteArrayOutputStream(body.length);
                GZIPOutputStream gz = new GZIPOutputStream(out);
                try {
                    gz.write(body);
                } catch (Throwable ex) {
                    CloseableKt.closeFinally(gz, ex);
                    throw ex;
                }
                // The stream must be closed before toByteArray, because GZIPOutputStream writes
                // its final block and trailer only on finish or close, and an earlier read would
                // give a truncated stream.
                CloseableKt.closeFinally(gz, null);
                return out.toByteArray();
            }
            if (codec instanceof SnappyCodec) return Snappy.compress(body);
            if (codec instanceof DeflateFastCodec || codec instanceof DeflateCodec) {
                // The initial capacity assumes about tenfold compression, and the buffer grows if
                // the guess is low.
                ByteArrayOutputStream out = new ByteArrayOutputStream(body.length / 10);
                // The fast variant uses LZMA2 preset 2 and the other uses preset 6, and both
                // decode with XZInputStream.
                OutputStream df = new XZOutputStream(out, new LZMA2Options(codec instanceof DeflateFastCodec ? 2 : 6));
                try {
                    df.write(body);
                } catch (Throwable ex) {
                    CloseableKt.closeFinally(df, ex);
                    throw ex;
                }
                CloseableKt.closeFinally(df, null);
                return out.toByteArray();
            }
            throw new UnsupportedCodecException();
        } catch (Throwable ex) {
            // The exception is rethrown unchanged, so IOException and UnsupportedCodecException
            // reach callers as themselves without a throws clause.
            throw sneakyThrow(ex);
        }
    }

    public static final InputStream decompressStream(Codec codec, InputStream in) throws IOException {
        // Codecs are matched here against their singleton instances rather than by instanceof as
        // in compress, and the identity codec returns the input stream itself.
        if (!Intrinsics.areEqual(codec, IdentityCodec.INSTANCE)) {
            if (Intrinsics.areEqual(codec, ByteCodec.INSTANCE)) {
                in = new GZIPInputStream(in);
            } else if (Intrinsics.areEqual(codec, SnappyCodec.INSTANCE)) {
                byte[] data = ByteStreamsKt.readBytes(in);
                in = new ByteArrayInputStream(Snappy.uncompress(data, 0, data.length));
            } else {
                if (!Intrinsics.areEqual(codec, DeflateFastCodec.INSTANCE) && !Intrinsics.areEqual(codec, DeflateCodec.INSTANCE)) {
                    throw new UnsupportedCodecException();
                }
                in = new XZInputStream(in);
            }
        }
        return in;
    }

    public static final byte[] decompress(Codec codec, byte[] body) {
        try {
            if (codec instanceof IdentityCodec) return Arrays.copyOf(body, body.length);
            if (codec instanceof ByteCodec) {
                GZIPInputStream zip = new GZIPInputStream(new ByteArrayInputStream(body));
                return ByteStreamsKt.readBytes(zip);
            }
            if (codec instanceof SnappyCodec) {
                // An empty body is returned as it is, without reading a length header from it.
                if (body.length == 0) return body;
                int len = Snappy.getUncompressedLength(body, 0);
                // Refuse large outputs that would not fit in memory or look implausibly inflated
                if (len > 1_000_000) {
                    if (len > 10_000_000) {
                        Runtime cur = Runtime.getRuntime();
                        long max = cur.maxMemory();
                        // Above 10,000,000 bytes the output must also fit in the heap headroom:
                        // with maxMemory at 256 MB and totalMemory at 250 MB, a 12,000,000-byte
                        // output fails.
                        if (max < cur.totalMemory() + len) return null;
                    }
                    // Above 1,000,000 bytes the ratio is capped at 100. A 5,000-byte body claiming
                    // 2,000,000 bytes (over 500,000) gives null, while a 50,000-byte body claiming
                    // the same passes.
                    if (len > body.length * 100) return null;
                }
                try {
                    return Snappy.uncompress(body, 0, body.length);
                } catch (IndexOutOfBoundsException ex) {
                    RequestScheduler.INSTANCE.reportError(ex, null);
                } catch (CorruptionException ex) {
                    RequestScheduler.INSTANCE.reportError(ex, null);
                }
                return null;
            }
            if (codec instanceof DeflateFastCodec || Intrinsics.areEqual(codec, DeflateCodec.INSTANCE)) {
                XZInputStream stream = new XZInputStream(new ByteArrayInputStream(body));
                return ByteStreamsKt.readBytes(stream);
            }
            throw new UnsupportedCodecException();
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static final InputStream detectAndDecode(BufferedInputStream in) {
        Lazy buf;
        try {
            // Six bytes are peeked and the stream is rewound, so each branch below decodes from
            // the first byte. read returns -1 past the end, so short streams match no header.
            in.mark(6);
            int b0 = in.read();
            int b1 = in.read();
            int b2 = in.read();
            int b3 = in.read();
            int b4 = in.read();
            int b5 = in.read();
            in.reset();
            // Reads the rest of the stream into memory on first use
            final class StreamBytes extends Lambda<byte[]> implements Function0<byte[]> {
                @Override
                public byte[] invoke() {
                    return ByteStreamsKt.readBytes(in);
                }

                public StreamBytes() {
                    super(0);
                }
            }
            // The read is lazy, so the first two branches stream without buffering, and once the
            // array is forced the later branches reuse that same array.
            buf = LazyKt.lazy(new StreamBytes());
            // Header of DeflateCodec streams
            if (b0 == 253 && b1 == 55 && b2 == 122 && b3 == 88 && b4 == 90 && b5 == 0) {
                try {
                    // The decoder constructor reads and checks the header, so a mismatch throws
                    // here and reset rewinds the stream for the next candidate.
                    in.mark(1024);
                    return decompressStream(DeflateCodec.INSTANCE, in);
                } catch (XZFormatException unused) {
                    in.reset();
                }
            }
            // gzip header
            if (b0 == 31 && b1 == 139) {
                try {
                    in.mark(1024);
                    return decompressStream(ByteCodec.INSTANCE, in);
                } catch (ZipException unused) {
                    in.reset();
                }
            }
            // gzip data behind a replaced two-byte header
            if (b0 == 215 && b1 == 62) {
                byte[] data = (byte[])buf.getValue();
                try {
                    // The leading bytes in the cached array are overwritten with the gzip magic,
                    // and they are restored on failure because the Snappy fallback below decodes
                    // that same array.
                    data[0] = 31;
                    data[1] = -117;
                    return decompressStream(ByteCodec.INSTANCE, new ByteArrayInputStream(data));
                } catch (ZipException unused) {
                    data[0] = (byte)b0;
                    data[1] = (byte)b1;
                }
            }
            // Anything not recognised is treated as Snappy, and a refused or corrupt body gives
            // null.
            byte[] out = decompress(SnappyCodec.INSTANCE, (byte[])buf.getValue());
            return out == null ? null : new ByteArrayInputStream(out);
        } catch (IOException ex) {
            return null;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
