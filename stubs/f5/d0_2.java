// Stand-in for ExoPlayer's HTTP media DRM callback (scrambled f5.d0_2): posts key and provisioning requests to the licence server over HTTP.
package f5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class d0_2 implements g0 {
    private final String defaultLicenseUrl;
    private final boolean forceDefaultLicenseUrl;
    private final b7.r_2.b_2 dataSourceFactory;
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public d0_2(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, b7.r_2.b_2 dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** Sets a header sent with every key request. */
    public void d(String name, String value) {
        synchronized (keyRequestProperties) {
            keyRequestProperties.put(name, value);
        }
    }

    @Override
    public byte[] a(UUID uuid, z_2.a_2 request) throws h0_2 {
        String url = request.licenseServerUrl;
        if (forceDefaultLicenseUrl || url == null || url.isEmpty()) {
            url = defaultLicenseUrl;
        }
        Map<String, String> headers;
        synchronized (keyRequestProperties) {
            headers = new HashMap<>(keyRequestProperties);
        }
        return post(url, request.data, headers);
    }

    @Override
    public byte[] b(UUID uuid, z_2.d_2 request) throws h0_2 {
        return post(request.defaultUrl, request.data, new HashMap<>());
    }

    private byte[] post(String url, byte[] data, Map<String, String> headers) throws h0_2 {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                if (dataSourceFactory.b != null) {
                    connection.setRequestProperty("User-Agent", dataSourceFactory.b);
                }
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("Response code: " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    return body.toByteArray();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new h0_2("Licence request to " + url + " failed", e);
        }
    }
}
