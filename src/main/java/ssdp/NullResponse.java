/*
 * An HttpResponse with fixed empty results: status and content length are 0, there is no chunking,
 * no body is written, and content type and body are null.
 */
package ssdp;

import java.io.OutputStream;
import java.net.InetAddress;

import network.core.HttpResponse;

public final class NullResponse implements HttpResponse {
    /**
     * address and name are public and start as null; getAddress and getHeaders return them as set.
     */
    public InetAddress address;
    public String name;

    @Override
    public int getStatusCode() {
        return 0;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public void writeBody(OutputStream outputStream) {
    }

    @Override
    public long getContentLength() {
        return 0;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getHeaders() {
        return this.name;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public InetAddress getAddress() {
        return this.address;
    }
}
