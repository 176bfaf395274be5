/*
 * Presents an SsdpResponse as an HttpResponse by forwarding every interface method, and toString,
 * to the wrapped response. Each value is whatever the wrapped object reports at call time.
 */
package ssdp;

import java.io.OutputStream;
import java.net.InetAddress;

import network.core.HttpResponse;
import network.core.SsdpContext;

public final class DelegatingResponse implements HttpResponse {
    public final SsdpResponse response;

    /**
     * Only the response is kept; the SsdpContext argument is accepted but not stored.
     */
    public DelegatingResponse(SsdpContext ssdpContext, SsdpResponse ssdpResponse) {
        this.response = ssdpResponse;
    }

    @Override
    public final int getStatusCode() {
        return this.response.getStatusCode();
    }

    @Override
    public final boolean isChunked() {
        return this.response.isChunked();
    }

    @Override
    public final void writeBody(OutputStream outputStream) {
        this.response.writeBody(outputStream);
    }

    @Override
    public final long getContentLength() {
        return this.response.getContentLength();
    }

    @Override
    public final String getContentType() {
        return this.response.getContentType();
    }

    @Override
    public final String getHeaders() {
        return this.response.getHeaders();
    }

    @Override
    public final String getBody() {
        return this.response.getBody();
    }

    @Override
    public final InetAddress getAddress() {
        return this.response.getAddress();
    }

    @Override
    public String toString() {
        // Gives the wrapped response's text, which for SsdpResponse is the text of its headers.
        return this.response.toString();
    }
}
