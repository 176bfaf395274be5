// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.rtsp.RtspMediaSource: an RTSP stream; it opens when its server answers an OPTIONS request.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import a5.x0;

public final class RtspMediaSource extends f6.q_2 {
    public final l_2 channelFactory;
    public final String userAgent;

    public RtspMediaSource(x0 item, l_2 channelFactory, String userAgent) {
        super(item);
        this.channelFactory = channelFactory;
        this.userAgent = userAgent;
    }

    @Override
    public long open() throws IOException {
        Uri uri = item.b;
        if (uri.getHost() == null) {
            throw new IOException("No host in " + uri);
        }
        int timeout = (int) channelFactory.timeoutMs;
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554), timeout);
            socket.setSoTimeout(timeout);
            OutputStream out = socket.getOutputStream();
            String request = "OPTIONS " + uri + " RTSP/1.0\r\nCSeq: 1\r\n"
                    + (userAgent != null ? "User-Agent: " + userAgent + "\r\n" : "") + "\r\n";
            out.write(request.getBytes(StandardCharsets.UTF_8));
            out.flush();
            String status = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            String[] parts = status == null ? new String[0] : status.split(" ");
            if (parts.length < 2 || !parts[0].startsWith("RTSP/")) {
                throw new IOException("No RTSP answer from " + uri.getHost());
            }
            int code;
            try {
                code = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                throw new IOException("Bad RTSP answer: " + status);
            }
            if (code >= 400) {
                throw new IOException("RTSP response code: " + code);
            }
        }
        return a5.h_2.TIME_UNSET;
    }

    /** Factory. */
    public static final class Factory {
        /** Timeout in ms. */
        public long a = 8000;
        /** User agent. */
        public String b;
    }
}
