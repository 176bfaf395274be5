/*
 * Interface for an HTTP response with status, headers, body, chunked flag, address, content length
 * and type, and a way to write the body to an OutputStream.
 */
package network.core;

import java.io.OutputStream;
import java.net.InetAddress;

public interface HttpResponse {

    int getStatusCode();

    String getHeaders();

    String getBody();

    boolean isChunked();

    InetAddress getAddress();

    long getContentLength();

    void writeBody(OutputStream out);

    String getContentType();

}
