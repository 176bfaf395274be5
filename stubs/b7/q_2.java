// Stand-in for ExoPlayer's default data source factory (scrambled b7.q_2): opens a URI for reading, over HTTP with the factory's headers, or from a file, content or asset.
package b7;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class q_2 {
    public final Context context;
    public final r_2.b_2 httpFactory;

    public q_2(Context context, Object listener, r_2.b_2 httpFactory) {
        this.context = context == null ? null : context.getApplicationContext();
        this.httpFactory = httpFactory;
    }

    /** Opens uri; the caller closes the stream. */
    public Opened open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return openHttp(new URL(uri.toString()), 0);
        }
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            if (path != null && path.startsWith("/android_asset/")) {
                return new Opened(context.getAssets().open(path.substring("/android_asset/".length())), -1, null);
            }
            java.io.File file = new java.io.File(path == null ? "" : path);
            return new Opened(new FileInputStream(file), file.length(), null);
        }
        if ("asset".equals(scheme)) {
            return new Opened(context.getAssets().open(uri.getPath().substring(1)), -1, null);
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Can't open " + uri);
            }
            return new Opened(in, -1, context.getContentResolver().getType(uri));
        }
        throw new IOException("Unsupported scheme: " + scheme);
    }

    private Opened openHttp(URL url, int redirects) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(httpFactory.connectTimeoutMs);
        connection.setReadTimeout(httpFactory.readTimeoutMs);
        connection.setInstanceFollowRedirects(false);
        if (httpFactory.b != null) {
            connection.setRequestProperty("User-Agent", httpFactory.b);
        }
        for (Map.Entry<String, String> header : httpFactory.a.snapshot().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int code = connection.getResponseCode();
        if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null) {
            URL target = new URL(url, connection.getHeaderField("Location"));
            connection.disconnect();
            if (redirects >= 20) {
                throw new IOException("Too many redirects");
            }
            if (!target.getProtocol().equals(url.getProtocol()) && !httpFactory.e) {
                throw new IOException("Cross-protocol redirect to " + target);
            }
            return openHttp(target, redirects + 1);
        }
        if (code >= 400) {
            connection.disconnect();
            throw new IOException("Response code: " + code);
        }
        return new Opened(connection.getInputStream(), connection.getContentLengthLong(), connection.getContentType());
    }

    /** An opened URI: its stream, its length (-1 unknown) and its content type (or null). */
    public static final class Opened implements AutoCloseable {
        public final InputStream stream;
        public final long length;
        public final String contentType;

        Opened(InputStream stream, long length, String contentType) {
            this.stream = stream;
            this.length = length;
            this.contentType = contentType;
        }

        @Override
        public void close() throws IOException {
            stream.close();
        }
    }
}
