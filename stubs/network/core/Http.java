// Stand-in for the UPnP library's HTTP helper (network.core.Http): makes a device's addresses absolute.
package network.core;

import java.net.MalformedURLException;
import java.net.URL;

public final class Http {
    public static final Http INSTANCE = new Http();

    private Http() {
    }

    /**
     * The address resolved against the base address; an IPv6 host without a scope gets the scope id, so that a
     * link-local address can be reached. A malformed address throws IllegalArgumentException.
     */
    public static URL makeAbsoluteUrl(String baseUrl, String url, int scopeId) {
        try {
            URL absolute = new URL(new URL(baseUrl), url);
            String host = absolute.getHost();
            if (scopeId != 0 && host.startsWith("[") && !host.contains("%")) {
                String scoped = host.substring(0, host.length() - 1) + "%" + scopeId + "]";
                absolute = new URL(absolute.getProtocol(), scoped, absolute.getPort(), absolute.getFile());
            }
            return absolute;
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
