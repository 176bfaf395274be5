/*
 * Opens an XMLTV source and passes its text to the parser. ftp URLs use java.net.URL; others use
 * the shared OkHttp client. A failed response is written to the load history, and a 404 with
 * key.includeSub set triggers the retry callback. The stream's first bytes decide between gzip, xz
 * or plain input, and a leading byte-order mark is skipped before parsing.
 */
package app.epg2;

import org.tukaani.xz.XZInputStream;
import app.net.HttpUtils;
import app.settings.ViewUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SourceLoader {
    public final String url;

    public SourceLoader(String url) {
        this.url = url;
    }

    public final void load(XmltvParser parser, LoadContext listener, String label, CacheKey key, Function0<Unit> onRetryMissing) throws IOException {
        InputStream raw;
        // The scheme is the text before "://", or the whole URL if that marker is absent. Only an
        // exact "ftp" match uses URLConnection.
        if (Intrinsics.areEqual(StringsKt.substringBefore(url, "://", url), "ftp")) {
            raw = new URL(url).openConnection().getInputStream();
        } else {
            Request request = HttpUtils.INSTANCE.buildRequest(url, null);
            Response response = ((OkHttpClient) ((Lazy) HttpUtils.timeoutClient).getValue()).newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // A successful response with no body ends the load with nothing parsed or logged.
                if (body == null) {
                    return;
                }
                raw = body.byteStream();
                if (raw == null) {
                    return;
                }
            } else {
                // The entry reads as label, code and message, for example "guide: 404: Not Found".
                listener.history.add(ViewUtils.concatBuilder(label, ": ").append(response.code()).append(": ").append(response.message()).toString());
                if (response.code() == 404 && key.includeSub) {
                    onRetryMissing.invoke();
                }
                // Closing releases the connection, since no body is read on this path.
                response.close();
                return;
            }
        }
        // Buffering lets detectCompression mark and reset. Try-with-resources closes the buffered
        // stream and, later, the reader.
        try (BufferedInputStream bis = new BufferedInputStream(raw, 8192)) {

            int compressionType = detectCompression(this, bis);

            InputStream maybeDecompressed;
            if (compressionType == 1) {
                maybeDecompressed = new GZIPInputStream(bis, 8192);
            } else if (compressionType == 2) {
                maybeDecompressed = new XZInputStream(bis);
            } else {
                maybeDecompressed = bis;
            }

            // InputStreamReader without a charset uses the platform default.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(maybeDecompressed), 8192)) {

                char[] bom = new char[1];
                // A mark limit of 1 allows rewinding the one character read for the check. On an
                // empty stream, read returns -1 and bom[0] stays '\0', so the reader is reset.
                reader.mark(1);

                reader.read(bom);

                char currentFirstChar = bom[0];
                if (currentFirstChar != '\ufeff') { // BOM fix
                    reader.reset();
                }

                parser.parse(reader);
            }
        }
    }

    /**
     * Returns 1 for gzip, 2 for xz and 0 otherwise. Gzip is tried first.
     */
    public static final int detectCompression(SourceLoader loader, BufferedInputStream bis) throws IOException {
        // Up to 512 bytes are peeked and the stream is reset, so the real decoder still starts at
        // the first byte. Each decoder constructor reads its header and throws IOException when
        // the bytes do not fit, which rejects that format.
        bis.mark(512);
        byte[] headerHeader = new byte[512];
        bis.read(headerHeader);
        bis.reset();

        try (GZIPInputStream gzTest = new GZIPInputStream(new ByteArrayInputStream(headerHeader))) {
            return 1; // gzip
        } catch (IOException ignored) {
        }

        try (XZInputStream compressedTest = new XZInputStream(new ByteArrayInputStream(headerHeader))) {
            return 2;
        } catch (IOException ignored) {
        }

        return 0; // uncompressed
    }

}
