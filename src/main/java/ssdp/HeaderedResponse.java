/*
 * Wraps an SsdpResponse together with the SsdpSource it came from and forwards every HttpResponse
 * method to the wrapped response. Beyond the interface, it gives direct access to any named header
 * of the parsed message.
 */
package ssdp;

import java.io.OutputStream;
import java.net.InetAddress;

import network.core.HttpResponse;
import network.core.SsdpSource;

public final class HeaderedResponse implements HttpResponse {
    public final SsdpResponse response;
    /**
     * Stored as given; the forwarding methods here read only the response.
     */
    public final SsdpSource source;

    public HeaderedResponse(SsdpSource ssdpSource, SsdpResponse ssdpResponse) {
        this.source = ssdpSource;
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

    /**
     * Reads from the wrapped response's Headers, so any header can be fetched, not only those
     * SsdpResponse copies into fields; the interface method getHeaders returns the USN instead.
     */
    public final String getHeader(String str) {
        return this.response.response.getHeader(str);
    }

    @Override
    public String toString() {
        return this.response.toString();
    }
}
