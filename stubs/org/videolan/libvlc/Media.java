// Stand-in for org.videolan.libvlc.Media: the address of a stream handed to the libVLC renderer stand-in.
package org.videolan.libvlc;

import android.net.Uri;

import org.videolan.libvlc.interfaces.IMedia;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

public class Media implements IMedia {
    final LibVLC libVLC;
    final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    /** Whether the source can be opened: a readable file, content, an HTTP answer below 400, a datagram port, or a host that accepts a connection. */
    boolean canOpen() {
        String scheme = uri.getScheme();
        try {
            if (scheme == null || "file".equals(scheme)) {
                File file = new File(uri.getPath());
                return file.isFile() && file.canRead();
            }
            if ("content".equals(scheme)) {
                try (InputStream in = libVLC.context.getContentResolver().openInputStream(uri)) {
                    return in != null;
                }
            }
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (libVLC.userAgent != null) {
                    connection.setRequestProperty("User-Agent", libVLC.userAgent);
                }
                try {
                    return connection.getResponseCode() < 400;
                } finally {
                    connection.disconnect();
                }
            }
            if ("udp".equals(scheme) || "rtp".equals(scheme)) {
                // a datagram stream is received by listening: it opens when it names a port
                return uri.getPort() > 0;
            }
            if (uri.getHost() == null || uri.getPort() <= 0 && !"rtsp".equals(scheme)) {
                return false;
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554), 10000);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** Drops the caller's reference; the renderer stand-in holds no native handle. */
    public void release() {
    }
}
